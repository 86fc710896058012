/*
 * Works as a TextWatcher on the points field; only afterTextChanged acts, copying the whole text
 * unchanged into the amount view.
 */
package app.redemption;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

/** Keeps a transfer's amount in step with the points typed: 1 point = 1 rupee. */
public final class PointsToAmountWatcher implements TextWatcher {
    private final TextView amount;

    public PointsToAmountWatcher(TextView amount) {
        this.amount = amount;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // No parsing is done, so e.g. "250" shows as 250, and an emptied field empties the amount.
        amount.setText(s.toString());
    }
}
