/*
 * Owns two PincodeAdapter instances, created in onCreate and handed out through static getters,
 * and offers a lookup into its live view.
 */
package app.ui.pincode;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.spinner.PincodeAdapter;

/**
 * The pincode picker as a dialog: the drop-downs of the permanent (etPinCode) and current
 * (etCurrentPinCode) pincode fields.
 */
public class PincodeDialogFragment extends DialogFragment {
    private PincodeAdapter pinCodeAdapter;
    private PincodeAdapter currentPinCodeAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both adapters need a context, so they exist only from onCreate on; the getters return
        // null before that.
        pinCodeAdapter = new PincodeAdapter(requireContext());
        currentPinCodeAdapter = new PincodeAdapter(requireContext());
    }

    public static PincodeAdapter getPinCodeAdapter(PincodeDialogFragment fragment) {
        return fragment.pinCodeAdapter;
    }

    public static PincodeAdapter getCurrentPinCodeAdapter(PincodeDialogFragment fragment) {
        return fragment.currentPinCodeAdapter;
    }

    public View findCachedViewById(int id) {
        // Looks the id up in the live view on every call; requireView throws before the view is
        // created or after it is destroyed.
        return requireView().findViewById(id);
    }
}
