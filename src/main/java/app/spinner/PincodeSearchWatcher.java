/*
 * Passes the field's whole text to the search callback after each edit, but only when all three
 * checks in afterTextChanged pass.
 */
package app.spinner;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.AutoCompleteTextView;

import java.util.function.Consumer;

/** Searches the pincodes for what is typed in a pincode field (three digits or more), unless a pick filled it. */
public final class PincodeSearchWatcher implements TextWatcher {
    private final AutoCompleteTextView field;
    private final Consumer<String> search;

    public PincodeSearchWatcher(AutoCompleteTextView field, Consumer<String> search) {
        this.field = field;
        this.search = search;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // E.g. "41" searches nothing and "411" searches "411"; text put in by picking a
        // suggestion, or set while the field has no focus, is skipped.
        if (s.length() >= 3 && !field.isPerformingCompletion() && field.hasFocus()) {
            search.accept(s.toString());
        }
    }
}
