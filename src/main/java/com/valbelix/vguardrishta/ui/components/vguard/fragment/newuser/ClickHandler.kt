/*
 * Handles clicks on the new-user KYC fragment. The index given at construction picks one fixed
 * action, either opening the pin-code dropdown or jumping the fragment to a numbered step.
 */
package com.valbelix.vguardrishta.ui.components.vguard.fragment.newuser

import android.view.View
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import app.databinding.ViewIds

public class ClickHandler : View.OnClickListener {
    public val index: Int
    public val fragment: Any

    // index selects the click action on the KYC fragment
    override fun onClick(v: View?) {
        // Index 1 shows step 2, index 2 shows step 1, and indexes 3, 4 and 5 show steps 9, 10 and
        // 11. Any index outside 0 to 5 throws NullPointerException on click.
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        if (index != 4) {
                            if (index != 5) {
                                throw NullPointerException()
                            }
                            (fragment as NewUserKycFragment).showStep(11)
                            return
                        } else {
                            (fragment as NewUserKycFragment).showStep(10)
                            return
                        }
                    } else {
                        (fragment as NewUserKycFragment).showStep(9)
                        return
                    }
                } else {
                    (fragment as NewUserKycFragment).showStep(1)
                    return
                }
            } else {
                (fragment as NewUserKycFragment).showStep(2)
                return
            }
        } else {
            // Sets the adapter's current dropdown resource again before the pin-code field's list
            // is shown.
            val dropdownRes = (fragment as NewUserKycFragment).dropdownAdapter.dropdownRes
            (fragment as NewUserKycFragment).dropdownAdapter.setDropdownRes(dropdownRes)
            ((fragment as NewUserKycFragment)
                .findCachedViewById(ViewIds.etCurrentPinCode) as AppCompatAutoCompleteTextView)
                .showDropDown()
            return
        }
    }

    /**
     * fragment must be a NewUserKycFragment, or each click ends in ClassCastException.
     */
    constructor(index: Int, fragment: Any) : super() {
        this.index = index
        this.fragment = fragment
    }

}
