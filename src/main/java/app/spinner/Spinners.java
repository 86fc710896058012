/*
 * Sets a GenericSpinnerAdapter on a spinner and clamps the requested position into the list's
 * range.
 */
package app.spinner;

import android.widget.Spinner;

import java.util.List;

/** Filling the form's pickers. */
public final class Spinners {
    private Spinners() {
    }

    /** Shows the list (items of the GenericSpinnerAdapter type) and selects the entry at selected, kept in range. */
    public static void fill(Spinner spinner, List<?> list, String type, int selected) {
        spinner.setAdapter(new GenericSpinnerAdapter(spinner.getContext(), android.R.layout.simple_spinner_item, list.toArray(), type));
        // E.g. selected 5 with three entries gives 2 and -1 gives 0; an empty list still asks for
        // position 0.
        spinner.setSelection(Math.max(0, Math.min(selected, list.size() - 1)));
    }
}
