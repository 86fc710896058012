package com.valbelix.vguardrishta.ui.components.vguard.fragment.newuser

import android.view.View
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import app.databinding.ViewIds

/**
 * fragment must be a NewUserKycFragment, or every click throws ClassCastException.
 */
public class ClickHandler : View.OnClickListener {
    public val index: Int
    public val fragment: Any

    // index selects the click action on the KYC fragment
    override fun onClick(v: View?) {
        val index = index
        if (index != 0) {
            val index2 = index
            if (index2 != 1) {
                val index3 = index
                if (index3 != 2) {
                    val index4 = index
                    if (index4 != 3) {
                        val index5 = index
                        if (index5 != 4) {
                            val index6 = index
                            if (index6 != 5) {
                                // Any index outside 0 to 5 throws here.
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
            // Index 0 sets the adapter's current dropdownRes on it again, then opens the pin code
            // suggestions.
            val dropdownRes = (fragment as NewUserKycFragment).dropdownAdapter.dropdownRes
            (fragment as NewUserKycFragment).dropdownAdapter.setDropdownRes(dropdownRes)
            ((fragment as NewUserKycFragment)
                .findCachedViewById(ViewIds.etCurrentPinCode) as AppCompatAutoCompleteTextView)
                .showDropDown()
            return
        }
    }

    constructor(index: Int, fragment: Any) : super() {
        this.index = index
        this.fragment = fragment
    }

}
