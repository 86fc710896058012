/*
 * Screen that hosts the product registration form. It fills its injected presenter in setupViews
 * and hands that presenter back from createPresenter. When the presenter calls showWhatsNewDetail,
 * the activity sets up the toolbar, title and back button, then puts a RegisterProductFragment
 * into the content container. Views are looked up through getCachedView, which keeps each result
 * in a map keyed by id. createPresenter returns the injected field, so it yields null unless
 * setupViews has already run.
 */
package com.valbelix.vguardrishta.ui.components.vguard.productRegisteration;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.databinding.ViewIds;
import app.auth.contract.BaseActivity;
import app.auth.contract.Presenter;
import app.whatsnew.detail.WhatsNewDetailView;
import app.ui.registerproduct.handlers.RegisterProductFragment;
import app.base.listener.Callback;

import app.util.AppUtils;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.ui.components.vguard.common.CustomToolbar;

import java.util.HashMap;

import javax.inject.Inject;

public final class ProductRegistrationActivity extends BaseActivity<WhatsNewDetailView, Object>
        implements WhatsNewDetailView, View.OnClickListener, Callback {

    /**
     * Map from view id to view, created lazily on the first getCachedView call.
     */
    public HashMap viewCache;

    @Inject
    public ProductRegistrationPresenter presenter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_register_product;
    }

    /**
     * Fills the injected fields, including presenter, from the app component.
     */
    @Override
    public void setupViews() {
        getAppComponent().injectProductRegistrationActivity(this);
    }

    @Override
    public Presenter createPresenter() {
        return presenter;
    }

    @Override
    public void showWhatsNewDetail() {
        // The toolbar, custom title bar and back icon come through the cache, so each is found
        // with findViewById only once.
        setToolbar((Toolbar) getCachedView(ViewIds.toolbar_main));

        ((CustomToolbar) getCachedView(ViewIds.customToolbar))
                .setTitles("", getString(R.string.product_registration), "");

        ImageView ivBack = (ImageView) getCachedView(ViewIds.ivBack);
        ivBack.setOnClickListener(this);

        View dialogView = LayoutInflater.from(this).inflate(R.layout.progress, null);
        if (dialogView != null) {
            TextView progressInitialsText = dialogView.findViewById(R.id.text);
            if (progressInitialsText != null) {
                progressInitialsText.setText(R.string.please_wait);
            }
        }
        AlertDialog.Builder transactionProgress = new AlertDialog.Builder(this);
        transactionProgress.setView(dialogView);
        transactionProgress.create();

        // The fragment replaces whatever is in R.id.content with an empty tag, so calling this
        // method again swaps in a fresh form.
        AppUtils.replaceFragment(this, new RegisterProductFragment(), R.id.content, "");
    }

    @Override
    public void closeScreen() {
        finish();
    }

    /**
     * Only a click on ivBack acts, by going back; a null view or any other id does nothing.
     */
    @Override
    public void onClick(View v) {
        Integer valueOf;
        int id = R.id.ivBack;

        if (v != null) {
            valueOf = Integer.valueOf(v.getId());
        } else {
            valueOf = null;
        }
        if (valueOf != null && valueOf.intValue() == id) {
            onBackPressed();
        } else if (valueOf != null) {
            valueOf.intValue();
        }
    }

    /**
     * On a miss, the result of findViewById is stored even when it is null. A stored null also
     * counts as a miss, so an id that is not in the layout is searched again on every call.
     */
    public View getCachedView(int param) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(param);
        if (view == null) {
            view = findViewById(param);
            viewCache.put(param, view);
        }
        return view;
    }
}
