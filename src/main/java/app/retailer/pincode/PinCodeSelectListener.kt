/*
 * Handles a pick from the pincode dropdown the same way the current-pincode listener does, but
 * against the plain pincode adapter, field, selection and id. The chosen PincodeDetails is found
 * by position, written into the field and its tag, saved as the activity's selection, and its id
 * goes to the presenter and to the activity.
 */
package app.retailer.pincode

import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import app.databinding.ViewIds
import com.valbelix.vguardrishta.models.PincodeDetails
import com.valbelix.vguardrishta.ui.components.vguard.updateFennoNia.UpdateFennoNiaActivity

class PinCodeSelectListener(val activity: UpdateFennoNiaActivity) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val pinCodeDetails = UpdateFennoNiaActivity.getPinCodeAdapter(activity).items[position] as PincodeDetails
        (activity.findCachedViewById(ViewIds.etPinCode) as AppCompatAutoCompleteTextView).setText(pinCodeDetails.toString())
        (activity.findCachedViewById(ViewIds.etPinCode) as AppCompatAutoCompleteTextView).tag = pinCodeDetails
        activity.selectedPinCode = pinCodeDetails
        (activity.findCachedViewById(ViewIds.etPinCode) as AppCompatAutoCompleteTextView).setSelection(pinCodeDetails.toString().length)
        activity.getPresenter().onPinCodeSelected(pinCodeDetails.pinCodeId.toString())
        // The string id is stored on the activity only after the presenter has been notified.
        activity.pinCodeId = pinCodeDetails.pinCodeId.toString()
        (activity.findCachedViewById(ViewIds.etPinCode) as AppCompatAutoCompleteTextView).clearFocus()
    }
}
