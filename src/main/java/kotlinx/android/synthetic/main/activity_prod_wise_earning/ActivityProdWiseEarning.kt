// The view properties kotlin-android-extensions generated for R.layout.activity_prod_wise_earning; that
// plugin is gone from Kotlin 2, so they are written here, each looking its view up by id.
package kotlinx.android.synthetic.main.activity_prod_wise_earning

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.valbelix.vguardrishta.R
import com.valbelix.vguardrishta.ui.components.vguard.common.CustomToolbar

/**
 * Every read calls findViewById again and caches nothing. The !! makes a read before
 * setContentView, or on a layout without that id, throw NullPointerException instead of yielding
 * null.
 */
val Activity.toolbar_main: Toolbar get() = findViewById<Toolbar>(R.id.toolbar_main)!!
val Activity.customToolbar: CustomToolbar get() = findViewById<CustomToolbar>(R.id.customToolbar)!!
val Activity.tvProdCategory: TextView get() = findViewById<TextView>(R.id.tvProdCategory)!!
val Activity.tvBonusPoints: TextView get() = findViewById<TextView>(R.id.tvBonusPoints)!!
val Activity.rcvProdWiseEarning: RecyclerView get() = findViewById<RecyclerView>(R.id.rcvProdWiseEarning)!!
val Activity.ivBack: ImageView get() = findViewById<ImageView>(R.id.ivBack)!!
/**
 * tvNoData is the empty-state text; EarningsTest waits for it to become visible when the member
 * has scanned nothing.
 */
val Activity.tvNoData: TextView get() = findViewById<TextView>(R.id.tvNoData)!!
