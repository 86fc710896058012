/*
 * Watches the current-address pincode field of ReUpdateKycFragment and asks the fragment's
 * presenter to check the code once it is long enough.
 */
package com.valbelix.vguardrishta.ui.components.reupdateKyc

import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import app.databinding.ViewIds
import app.ui.pincode.ReUpdateKycFragment

class ReUpdateKycCurrentPincodeListener(
    private val fragment: ReUpdateKycFragment
) : (String) -> Unit {
    /**
     * The check reads the field's text from the fragment's view on each call rather than using the
     * passed string; requireView throws IllegalStateException if the view has been destroyed.
     */
    override fun invoke(it: String) {
        if (
            fragment.requireView().findViewById<AppCompatAutoCompleteTextView>
                (ViewIds.etCurrentPinCode)?.text != null
            && fragment.requireView().findViewById<AppCompatAutoCompleteTextView>
                (ViewIds.etCurrentPinCode)!!.text.length != 0
        ) {

            // Needs at least four characters: "560" makes no call, "5600" calls
            // checkCurrentPinCode("5600").
            if (fragment.requireView().findViewById<AppCompatAutoCompleteTextView>
                    (ViewIds.etCurrentPinCode)!!.length() > 3
            ) {
                fragment.presenter.checkCurrentPinCode(
                    fragment.requireView().findViewById<AppCompatAutoCompleteTextView>
                        (ViewIds.etCurrentPinCode)!!.text.toString(),
                )
            }

        }
    }
}
