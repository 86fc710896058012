/*
 * Lists the product-wise offers and opens an offer's products on tap. The presenter answers with
 * showOffers or showEmpty and sends its messages as toasts. It calls showProgress and hideProgress
 * around requests, which drive the dialog built in setupViews.
 */
package com.valbelix.vguardrishta.ui.components.vguard.miraVio;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.contract.BaseActivity;
import app.base.listener.ProgressDialogHelper;
import app.offers.OfferView;
import app.offers.OffersAdapter;
import app.util.AppUtils;

import com.valbelix.vguardrishta.App;
import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.MiraVio;
import com.valbelix.vguardrishta.ui.components.vguard.productWiseOfferDetail.MiraVioDetailActivity;

import java.util.List;

import kotlin.Unit;

/** The product-wise offers; a tap opens the offer's products. */
public final class MiraVioActivity extends BaseActivity<OfferView, ProductWiseOfferPresenter> implements OfferView {
    public ProductWiseOfferPresenter presenter;
    private ProgressDialogHelper progress;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_offers;
    }

    @Override
    public void setupViews() {
        ((App) getApplication()).getApplicationComponent().injectMiraVioActivity(this);
        setToolbar(getString(R.string.product_wise_offers));
        // Built here, so the progress callbacks depend on setupViews having run first.
        progress = new ProgressDialogHelper(this, R.string.please_wait);
        ((RecyclerView) findViewById(R.id.rcvProducts)).setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public ProductWiseOfferPresenter createPresenter() {
        return presenter;
    }

    @Override
    public void showOffers(List<MiraVio> offers) {
        // The no-data text is hidden again in case an earlier empty answer showed it; each answer
        // builds a new adapter for the whole list.
        findViewById(R.id.tvNoData).setVisibility(View.GONE);
        ((RecyclerView) findViewById(R.id.rcvProducts)).setAdapter(new OffersAdapter(offers, offer -> {
            // The detail screen gets the offer's category id under OFFER_ID and its name under
            // NAME.
            startActivity(new Intent(this, MiraVioDetailActivity.class)
                    .putExtra(MiraVioDetailActivity.OFFER_ID, offer.getCategoryId())
                    .putExtra(MiraVioDetailActivity.NAME, offer.getName()));
            // The click handler is a Kotlin function type, so it has to return Unit.
            return Unit.INSTANCE;
        }));
    }

    @Override
    public void showIdle() {
    }

    @Override
    public void showEmpty() {
        // Only the no-data text is shown; rows from an earlier answer stay in the list.
        findViewById(R.id.tvNoData).setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String message) {
        AppUtils.showToast(this, message);
    }

    @Override
    public void showSuccess(String message) {
        AppUtils.showToast(this, message);
    }

    @Override
    public void showProgress() {
        progress.show();
    }

    @Override
    public void hideProgress() {
        progress.dismiss();
    }
}
