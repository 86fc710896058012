/*
 * Binds ProductWiseEarning records into list rows and reports row taps to the lambda given at
 * construction.
 */
package app.elneno

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.base.listener.AppSession
import com.valbelix.vguardrishta.R
import com.valbelix.vguardrishta.models.ProductWiseEarning

/**
 * The product-wise earning rows: coupon, part, points and date, with the category column for
 * retailers (role "2") and the bonus column for the others, as the screen's header shows.
 */
class ProductWiseEarningAdapter(val onItemClick: (ProductWiseEarning) -> Unit) :
    RecyclerView.Adapter<ProductWiseEarningAdapter.EarningViewHolder>() {

    /**
     * Assigning a new list does not notify the adapter; the caller must refresh it after setting
     * earnings.
     */
    var earnings: List<ProductWiseEarning> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = EarningViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.list_item_prod_wise_earning, parent, false)
    )

    override fun onBindViewHolder(holder: EarningViewHolder, position: Int) {
        val earning = earnings[position]
        // The role is read from the session on every bind, so a row bound after a user change
        // follows the new role.
        val retailer = AppSession.getUser().roleId == "2"
        holder.text(R.id.tvCouponCode, earning.couponCode)
        holder.text(R.id.tvPartDesc, earning.partDesc)
        holder.text(R.id.tvPoints, earning.points)
        holder.text(R.id.tvCreatedDate, earning.createdDate)
        // Each row sets the visibility of both columns, so a recycled row never keeps the state of
        // its earlier binding.
        holder.text(R.id.tvProdCategory, earning.category).visibility = if (retailer) View.VISIBLE else View.GONE
        holder.text(R.id.tvBonusPoints, earning.bonusPoints).visibility = if (retailer) View.GONE else View.VISIBLE
        holder.itemView.setOnClickListener { onItemClick(earning) }
    }

    override fun getItemCount() = earnings.size

    class EarningViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Sets the text and returns the view so the caller can chain a visibility change; the !!
         * throws if the row layout lacks the id.
         */
        fun text(id: Int, value: String?): TextView =
            itemView.findViewById<TextView>(id)!!.also { it.text = value }
    }
}
