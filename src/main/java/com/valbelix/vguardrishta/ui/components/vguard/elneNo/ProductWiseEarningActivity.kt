/*
 * Shows a list of product-wise earnings that an injected presenter fetches. After injection,
 * initUI sets up the toolbar, progress dialog and adapter, and showContent asks the presenter to
 * load the data. The presenter then drives the screen through the view callbacks: loading, the
 * list, an empty state or an error toast.
 */
package com.valbelix.vguardrishta.ui.components.vguard.elneNo

import android.view.View

import app.auth.contract.BaseActivity
import app.base.listener.AppSession
import app.base.listener.ProgressDialogHelper
import app.extensions.toast
import app.elneno.ProductWiseEarningAdapter
import app.elneno.ProductWiseEarningView

import com.valbelix.vguardrishta.R
import com.valbelix.vguardrishta.models.ProductWiseEarning

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_prod_wise_earning.*

class ProductWiseEarningActivity : BaseActivity<ProductWiseEarningView, Any>(),
    ProductWiseEarningView,
    View.OnClickListener {

    @Inject
    lateinit var productWiseEarningPresenter: ProductWiseEarningPresenter

    lateinit var productWiseEarningAdapter: ProductWiseEarningAdapter
    lateinit var progress:ProgressDialogHelper

    override fun createPresenter() = productWiseEarningPresenter

    override fun getLayoutResId(): Int {
        return R.layout.activity_prod_wise_earning
    }

    override fun setupViews() {
        // This fills the lateinit presenter field, so createPresenter must not run before this
        // line or reading the field throws UninitializedPropertyAccessException.
        appComponent.injectProductWiseEarningActivity(this)
    }

    override fun initUI() {
        setSupportActionBar(toolbar_main)
        customToolbar.setTitles("", getString(R.string.product_wise_earning),"")
        // Only when roleId equals "2" is the category column shown and the bonus points column
        // hidden; any other role keeps the layout's own visibility.
        if (AppSession.getUser().roleId == "2") {
            tvProdCategory.visibility = View.VISIBLE
            tvBonusPoints.visibility = View.GONE
        }

        // Created before the presenter's attach hook starts the request, since showLoading and hideLoading use this
        // lateinit field.
        progress = ProgressDialogHelper(this, R.string.please_wait)

        productWiseEarningAdapter = ProductWiseEarningAdapter{}
        rcvProdWiseEarning.adapter = productWiseEarningAdapter
        ivBack.setOnClickListener(this)
    }

    /** The presenter's attach hook: the earnings are fetched. */
    override fun showContent() {
        productWiseEarningPresenter.loadEarnings()
    }

    override fun showLoading() {
        progress.show()
    }

    override fun hideLoading() {
        progress.dismiss()
    }

    override fun showElneNo(earnings: List<ProductWiseEarning>) {
        tvNoData.visibility = View.GONE

        // The list is replaced as a whole and every row is redrawn; the no-data label was hidden
        // first.
        productWiseEarningAdapter.earnings = earnings
        productWiseEarningAdapter.notifyDataSetChanged()
    }

    override fun showEmpty() {
        tvNoData.visibility = View.VISIBLE
    }

    override fun showError(message: String) {
        toast(message)
    }

    override fun onClick(v: View?) {
        // Only ivBack is handled, and a null view matches no branch.
        when(v?.id){
            R.id.ivBack ->
                onBackPressed()
        }
    }
}
