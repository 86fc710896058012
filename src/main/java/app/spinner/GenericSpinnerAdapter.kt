/*
 * Displays an array of mixed model objects in a spinner, picking which field to show from the type
 * key given at construction. Both getView and getDropDownView let ArrayAdapter create or reuse the
 * TextView, then overwrite its text with the field for that key. The two methods keep the same
 * key-to-field table. items feeds getItem and getCount and is also the array handed to
 * ArrayAdapter.
 */
package app.spinner

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.valbelix.vguardrishta.models.BankDetail
import com.valbelix.vguardrishta.models.Category
import com.valbelix.vguardrishta.models.CityMaster
import com.valbelix.vguardrishta.models.ZalroVik
import com.valbelix.vguardrishta.models.DistrictMaster
import com.valbelix.vguardrishta.models.KycIdTypes
import com.valbelix.vguardrishta.models.MonthData
import com.valbelix.vguardrishta.models.ProductSort
import com.valbelix.vguardrishta.models.Profession
import com.valbelix.vguardrishta.models.StateMaster
import com.valbelix.vguardrishta.models.TicketType
import com.valbelix.vguardrishta.models.User

/**
 * type must match the element class in items. For example, type "city" with a CityMaster array
 * shows cityName, while a mismatched pair throws ClassCastException on the first render.
 */
class GenericSpinnerAdapter(
    context: Context, resource: Int, var items: Array<Any>, var type: String,
) : ArrayAdapter<Any>(
    context, resource, items,
) {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The inflated resource must be a bare TextView, since the super result is cast straight
        // to one.
        val tv = super.getDropDownView(position, convertView, parent) as TextView
        val item = items[position]

        // A key not listed here leaves the text ArrayAdapter already set, which is the item's
        // toString() text.
        when (type) {
            "users" -> tv.text = (item as User).username
            "category" -> tv.text = (item as Category).prodCatName
            "city" -> tv.text = (item as CityMaster).cityName
            "state" -> tv.text = (item as StateMaster).stateName
            "UPLOAD_ORDER" -> tv.text = (item as User).companyName
            "districtName" -> tv.text = (item as DistrictMaster).districtName
            "vehicle_segment" -> tv.text = item as String
            "sort" -> tv.text = (item as ProductSort).strSort
            "ticketType" -> tv.text = (item as TicketType).name
            "id_types" -> tv.text = (item as KycIdTypes).kycIdName
            "BANKS" -> tv.text = (item as BankDetail).bankNameAndBranch
            "PROFESSION" -> tv.text = (item as Profession).professionName
            "Winner_dates" -> tv.text = (item as ZalroVik).date
            "Months" -> tv.text = (item as MonthData).month
        }
        return tv
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // This matches the drop-down table key for key, so the closed spinner shows the same field
        // as the open list, and a new key must be added to both.
        val tv = super.getView(position, convertView, parent) as TextView
        val item = items[position]

        when (type) {
            "users" -> tv.text = (item as User).username
            "category" -> tv.text = (item as Category).prodCatName
            "city" -> tv.text = (item as CityMaster).cityName
            "state" -> tv.text = (item as StateMaster).stateName
            "UPLOAD_ORDER" -> tv.text = (item as User).companyName
            "districtName" -> tv.text = (item as DistrictMaster).districtName
            "sort" -> tv.text = (item as ProductSort).strSort
            "ticketType" -> tv.text = (item as TicketType).name
            "id_types" -> tv.text = (item as KycIdTypes).kycIdName
            "BANKS" -> tv.text = (item as BankDetail).bankNameAndBranch
            "PROFESSION" -> tv.text = (item as Profession).professionName
            "Winner_dates" -> tv.text = (item as ZalroVik).date
            "Months" -> tv.text = (item as MonthData).month
            "vehicle_segment" -> tv.text = item as String
        }
        return tv
    }

    override fun getItemId(position: Int): Long {
        // The position doubles as the id, so ids stay stable only while items keeps its order.
        return position.toLong()
    }

    override fun getItem(position: Int): Any {
        return items[position]
    }

    override fun getCount(): Int {
        return items.size
    }
}
