/*
 * Stores a row checkbox's new state into the adapter's category at a fixed position, ignoring
 * changes made while binding.
 */
package app.spinner

import android.widget.CompoundButton

class CheckedChangeListener(
    private val adapter: CheckboxSpinnerAdapter,
    private val position: Int,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        buttonView.tag as Int
        if (!adapter.suppressCheckEvents) {
            adapter.categories[position].isSelected = isChecked
        }
    }
}
