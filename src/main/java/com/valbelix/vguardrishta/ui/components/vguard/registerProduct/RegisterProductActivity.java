/*
 * Hosts the product registration screen. setupViews injects the presenter through the app
 * component, and createPresenter returns that injected instance. resetView sets up the toolbar,
 * the back button and the progress dialog, then places RegisterProductFragment in R.id.content. Of
 * the view callbacks, only the failure, error and progress ones act here; the warranty, customer,
 * product, mobile, pincode, coupon and showErrorMessage callbacks have empty bodies. Views are
 * looked up through findCachedViewById, which keeps each findViewById result by id.
 */
package com.valbelix.vguardrishta.ui.components.vguard.registerProduct;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import app.databinding.ViewIds;
import app.auth.contract.BaseActivity;
import app.auth.contract.Presenter;
import app.ui.registerproduct.handlers.RegisterProductFragment;
import app.ui.registerproduct.handlers.RegisterProductView;
import app.base.listener.ProgressDialogHelper;
import app.util.AppUtils;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.CouponResponse;
import com.valbelix.vguardrishta.models.CustomerDetailsRegistration;
import com.valbelix.vguardrishta.models.MobileValidation;
import com.valbelix.vguardrishta.models.PincodeDetails;
import com.valbelix.vguardrishta.models.ProductDetail;
import com.valbelix.vguardrishta.ui.components.vguard.common.CustomToolbar;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import kotlin.Triple;

public final class RegisterProductActivity extends BaseActivity<RegisterProductView, Object> implements RegisterProductView, View.OnClickListener {
  public HashMap viewCache;
  @Inject
  public RegisterProductPresenter registerProductPresenter;
  /**
   * Created in resetView, so showProgress and hideProgress need resetView to have run first.
   */
  public ProgressDialogHelper progress;

  @Override
  public int getLayoutResId() {
    return R.layout.activity_register_product;
  }

  @Override
  public void setupViews() {
    getAppComponent().injectRegisterProductActivity(this);
  }

  @Override
  public Presenter createPresenter() {
    // Returns null unless setupViews has injected the field before this is called.
    return this.registerProductPresenter;
  }

  @Override
  public void resetView() {
    setToolbar((Toolbar) findCachedViewById(ViewIds.toolbar_main));
    CustomToolbar customToolbar = (CustomToolbar) findCachedViewById(ViewIds.customToolbar);
    String string = getString(R.string.product_registration);
    // Only the middle title slot gets text; the first and third are empty strings.
    customToolbar.setTitles("", string, "");
    ((ImageView) findCachedViewById(ViewIds.ivBack)).setOnClickListener(this);
    this.progress = new ProgressDialogHelper(this, R.string.please_wait);
    AppUtils.replaceFragment(this, new RegisterProductFragment(), R.id.content, "");
  }

  @Override
  public void showWarrantyDetails(Triple<String, String, String> triple, boolean enabled) {
  }

  @Override
  public void showCustomerDetails(CustomerDetailsRegistration customerDetailsRegistration) {
  }

  @Override
  public void showProductDetails(List<ProductDetail> list) {
  }

  @Override
  public void showMobileValidation(MobileValidation mobileValidation) {
  }

  @Override
  public void showPincodes(List<PincodeDetails> pincodes, boolean showList) {
  }

  @Override
  public void showCouponResponse(CouponResponse couponResponse) {
  }

  @Override
  public void onRequestFailed() {
    String string = getResources().getString(R.string.something_wrong);
    AppUtils.showToast(this, string);
  }

  @Override
  public void showErrorMessage(String msg) {
  }

  @Override
  public void showError(String message) {
    AppUtils.showToast(this, message);
  }

  @Override
  public void showProgress() {
    this.progress.show();
  }

  @Override
  public void hideProgress() {
    this.progress.dismiss();
  }

  @Override
  public void onClick(View view) {
    // A null view or any id other than ivBack is ignored.
    if (view != null && view.getId() == R.id.ivBack) {
      onBackPressed();
    }
  }

  public View findCachedViewById(int id) {
    // The cache map is created on the first lookup.
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }
    View view = (View) this.viewCache.get(Integer.valueOf(id));
    // A null found by findViewById is stored too, but get returns null for it, so a missing id is
    // looked up again on every call.
    if (view == null) {
      View findViewById = findViewById(id);
      this.viewCache.put(Integer.valueOf(id), findViewById);
      return findViewById;
    }
    return view;
  }
}
