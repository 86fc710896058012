/*
 * Handles a pick from the current-pincode dropdown. It reads the chosen PincodeDetails from the
 * activity's current-pincode adapter by the clicked position and shows its text in the field. It
 * keeps the object both as the field's tag and as the activity's selection, then passes its id to
 * the presenter and stores that id on the activity.
 */
package app.retailer.pincode

import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import app.databinding.ViewIds
import com.valbelix.vguardrishta.models.PincodeDetails
import com.valbelix.vguardrishta.ui.components.vguard.updateFennoNia.UpdateFennoNiaActivity

class CurrentPinCodeSelectListener(val activity: UpdateFennoNiaActivity) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val pinCodeDetails = UpdateFennoNiaActivity.getCurrentPinCodeAdapter(activity).items[position] as PincodeDetails
        (activity.findCachedViewById(ViewIds.etCurrentPinCode) as AppCompatAutoCompleteTextView).setText(pinCodeDetails.toString())
        (activity.findCachedViewById(ViewIds.etCurrentPinCode) as AppCompatAutoCompleteTextView).tag = pinCodeDetails
        activity.selectedCurrentPinCode = pinCodeDetails
        (activity.findCachedViewById(ViewIds.etCurrentPinCode) as AppCompatAutoCompleteTextView).setSelection(pinCodeDetails.toString().length)
        activity.getPresenter().onCurrentPinCodeSelected(pinCodeDetails.pinCodeId.toString())
        // This is the same string form of pinCodeId that was just passed to the presenter.
        activity.currentPinCodeId = pinCodeDetails.pinCodeId.toString()
        (activity.findCachedViewById(ViewIds.etCurrentPinCode) as AppCompatAutoCompleteTextView).clearFocus()
    }
}
