/*
 * Base for spinner listeners that only need onItemSelected. onNothingSelected is already
 * implemented as an empty method, so subclasses override only the selection.
 */
package app.base.listener;

import android.widget.AdapterView;

/** A spinner selection listener that does nothing when the selection is cleared. */
public abstract class EmptySelectionListener implements AdapterView.OnItemSelectedListener {
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
