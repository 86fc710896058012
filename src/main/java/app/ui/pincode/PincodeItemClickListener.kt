/*
 * Handles a tap on a pincode suggestion. It takes the chosen PincodeDetails from the host's
 * suggestion adapter, puts its text and object into the pincode field, stores it on the host, and
 * sends its pinCodeId to the presenter.
 */
package app.ui.pincode

import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import app.databinding.ViewIds
import com.valbelix.vguardrishta.models.PincodeDetails

class PincodeItemClickListener(private val host: PincodeFragment) : AdapterView.OnItemClickListener {
    override fun onItemClick(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The position indexes the adapter's items directly, and the cast throws if that entry is
        // not a PincodeDetails.
        val selectedItem = PincodeFragment.getSuggestionAdapter(host).items[position] as PincodeDetails
        (host.findCachedViewById(ViewIds.etCurrentPinCode) as AppCompatAutoCompleteTextView).setText(selectedItem.toString())
        (host.findCachedViewById(ViewIds.etCurrentPinCode) as AppCompatAutoCompleteTextView).setTag(selectedItem)
        host.selectedPincodeDetails = selectedItem
        (host.findCachedViewById(ViewIds.etCurrentPinCode) as AppCompatAutoCompleteTextView).setSelection(selectedItem.toString().length)
        // The presenter is called before selectedPinCodeId is assigned, so during this call the
        // host still holds the previous id.
        host.pincodePresenter().onPincodeSelected(selectedItem.pinCodeId.toString())
        host.selectedPinCodeId = selectedItem.pinCodeId.toString()
        (host.findCachedViewById(ViewIds.etCurrentPinCode) as AppCompatAutoCompleteTextView).clearFocus()
    }
}
