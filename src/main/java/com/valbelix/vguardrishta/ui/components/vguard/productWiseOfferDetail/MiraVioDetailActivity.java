/*
 * Shows the rows of one product-wise offer in a list. setupViews injects the presenter, titles the
 * toolbar from the NAME extra, prepares one progress dialog and sets the list's layout manager.
 * initUI asks the presenter for the rows of the OFFER_ID extra. The presenter then brackets the
 * request with showLoading and hideLoading and answers with showMiraVio, showEmpty or showError.
 * The opening screen must put both extras in its intent.
 */
package com.valbelix.vguardrishta.ui.components.vguard.productWiseOfferDetail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.contract.BaseActivity;
import app.base.listener.ProgressDialogHelper;
import app.miravio.MiraVioView;
import app.schemes.BannerPagerAdapter;
import app.util.AppUtils;

import com.valbelix.vguardrishta.App;
import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.MiraVioDetail;

import java.util.List;

/** One product-wise offer: its products, with points and benefit, as a table. */
public final class MiraVioDetailActivity extends BaseActivity<MiraVioView, MiraVioDetailPresenter> implements MiraVioView {
    /**
     * Intent extra keys the opening screen sets: the offer to load and the toolbar title.
     */
    public static final String OFFER_ID = "offerId";
    public static final String NAME = "name";

    public MiraVioDetailPresenter presenter;
    private ProgressDialogHelper progress;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_offer_detail;
    }

    @Override
    public void setupViews() {
        ((App) getApplication()).getApplicationComponent().injectMiraVioDetailActivity(this);
        // The title comes straight from the caller's intent; nothing here supplies a default.
        setToolbar(getIntent().getStringExtra(NAME));
        // Created once so that showLoading and hideLoading act on the same dialog.
        progress = new ProgressDialogHelper(this, R.string.please_wait);
        ((RecyclerView) findViewById(R.id.rcvProdWiseOfferDetail)).setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public MiraVioDetailPresenter createPresenter() {
        return presenter;
    }

    @Override
    public void initUI() {
        // getStringExtra gives null when the caller did not set OFFER_ID, and that null is passed
        // on as it is.
        presenter.loadDetail(getIntent().getStringExtra(OFFER_ID));
    }

    @Override
    public void showMiraVio(List<MiraVioDetail> rows) {
        // Hides the empty text in case an earlier showEmpty left it visible.
        findViewById(R.id.tvNoData).setVisibility(View.GONE);
        ((RecyclerView) findViewById(R.id.rcvProdWiseOfferDetail)).setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // The rows keep no holder fields: the base ViewHolder is subclassed empty, and the
                // views are found again on every bind.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_offer_detail, parent, false)) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                MiraVioDetail row = rows.get(position);
                View item = holder.itemView;
                ((TextView) item.findViewById(R.id.tvSlNo)).setText(row.getSlNo());
                ((TextView) item.findViewById(R.id.tvMaterialCode)).setText(row.getMaterialCode());
                ((TextView) item.findViewById(R.id.tvMaterialDesc)).setText(row.getMaterialDesc());
                ((TextView) item.findViewById(R.id.tvPoints)).setText(row.getPoints());
                ((TextView) item.findViewById(R.id.tvBenifitAmout)).setText(row.getBenifitAmount());
                BannerPagerAdapter.load((ImageView) item.findViewById(R.id.ivProductImg), row.getImagePath());
            }

            @Override
            public int getItemCount() {
                // The count follows the list passed to showMiraVio, so that list must not change
                // while it is shown.
                return rows.size();
            }
        });
    }

    /**
     * Nothing to do here; showMiraVio itself hides the empty text.
     */
    @Override
    public void showContent() {
    }

    @Override
    public void showEmpty() {
        // Only reveals the text; the list keeps whatever adapter it had before.
        findViewById(R.id.tvNoData).setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String message) {
        AppUtils.showToast(this, message);
    }

    @Override
    public void showLoading() {
        progress.show();
    }

    @Override
    public void hideLoading() {
        progress.dismiss();
    }
}
