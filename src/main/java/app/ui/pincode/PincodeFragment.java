/*
 * Holds two PincodeAdapter instances built in onCreate and exposed through static getters; the id
 * of a picked pincode goes through onPincodeSelected to the presenter's current-city lookup.
 */
package app.ui.pincode;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.valbelix.vguardrishta.models.PincodeDetails;
import com.valbelix.vguardrishta.ui.components.reupdateKyc.ReUpdateKycPresenter;

import app.spinner.PincodeAdapter;

/**
 * A pincode picker of the KYC update: the drop-downs of the permanent (etPinCode) and current
 * (etCurrentPinCode) pincode fields; a current pincode picked loads its cities.
 */
public class PincodeFragment extends Fragment {
    /**
     * Public and set from outside; onPincodeSelected uses it without a check, so it must be set
     * first or a NullPointerException follows.
     */
    public ReUpdateKycPresenter presenter;
    public PincodeDetails selectedPincodeDetails;
    public String selectedPinCodeId;
    private PincodeAdapter pinCodeAdapter;
    private PincodeAdapter currentPinCodeAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pinCodeAdapter = new PincodeAdapter(requireContext());
        currentPinCodeAdapter = new PincodeAdapter(requireContext());
    }

    public static PincodeAdapter getPinCodeAdapter(PincodeFragment fragment) {
        return fragment.pinCodeAdapter;
    }

    public static PincodeAdapter getCurrentPinCodeAdapter(PincodeFragment fragment) {
        return fragment.currentPinCodeAdapter;
    }

    /** The suggestions under the current pincode field (PincodeItemClickListener). */
    public static PincodeAdapter getSuggestionAdapter(PincodeFragment fragment) {
        // Returns the same instance as getCurrentPinCodeAdapter, so filling one fills the other.
        return fragment.currentPinCodeAdapter;
    }

    public View findCachedViewById(int id) {
        // Looks the id up in the live view each time, and requireView throws once the view is
        // gone.
        return requireView().findViewById(id);
    }

    /** What a picked pincode is handed to: this picker, which passes it on to the presenter. */
    public PincodeFragment pincodePresenter() {
        return this;
    }

    public void onPincodeSelected(String pinCodeId) {
        // Always asks for the current address's cities, whichever field the id came from.
        presenter.loadCurrentCities(pinCodeId);
    }
}
