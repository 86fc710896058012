/*
 * Shows each Category as a row with its name and a checkbox, in both the closed spinner and its
 * drop-down, and keeps each row's checked state in that Category's isSelected flag. Both view
 * methods go through bindView, which reuses the row's ViewHolder and attaches a fresh
 * CheckedChangeListener for the row's position. That listener writes back into categories unless
 * suppressCheckEvents is set.
 */
package app.spinner

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.TextView
import com.valbelix.vguardrishta.R
import com.valbelix.vguardrishta.models.Category

class CheckboxSpinnerAdapter(
    private val context: Context,
    resource: Int,
    list: List<Category>,
) : ArrayAdapter<Category>(context, resource, list) {

    /**
     * This is the same list object handed to ArrayAdapter, so the listener's writes to isSelected
     * show on the next bind.
     */
    val categories: ArrayList<Category>

    // Set while binding so the checked-change listener ignores programmatic updates.
    var suppressCheckEvents = false

    init {
        // The list must be an ArrayList at runtime, or this cast throws ClassCastException.
        categories = list as ArrayList<Category>
    }

    fun bindView(position: Int, view: View?): View {
        val rowView: View
        val holder: ViewHolder
        if (view == null) {
            rowView = LayoutInflater.from(context).inflate(R.layout.spinner_checkbox_item, null)
            holder = ViewHolder()
            holder.label = rowView.findViewById<View>(R.id.text) as TextView
            holder.checkBox = rowView.findViewById<View>(R.id.checkbox) as CheckBox
            rowView.tag = holder
        } else {
            rowView = view
            holder = view.tag as ViewHolder
        }
        holder.label!!.text = categories[position].prodCatName
        // A recycled row still carries the listener for its old position, so setting isChecked
        // without this flag would copy this row's state into the other category.
        suppressCheckEvents = true
        holder.checkBox!!.isChecked = categories[position].isSelected
        suppressCheckEvents = false
        // Row 0 keeps its label but hides its checkbox, so the user cannot toggle it.
        if (position == 0) {
            holder.checkBox?.visibility = View.INVISIBLE
        } else {
            holder.checkBox?.visibility = View.VISIBLE
        }
        holder.checkBox?.tag = position
        holder.checkBox?.setOnCheckedChangeListener(CheckedChangeListener(this, position))
        return rowView
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return bindView(position, convertView)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return bindView(position, convertView)
    }

    inner class ViewHolder {
        var label: TextView? = null
        var checkBox: CheckBox? = null
    }
}
