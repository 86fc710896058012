/*
 * Presenter with no requests of its own: attaching a view only calls resetView on it when one is
 * present.
 */
package com.valbelix.vguardrishta.ui.components.vguard.referralCode;

import android.content.Context;

import app.auth.contract.Presenter;
import app.redemption.retry.RedemptionRetryView;

import com.valbelix.vguardrishta.ui.base.BasePresenter;

public final class ReferralCodePresenter extends BasePresenter<RedemptionRetryView> implements Presenter {
  public ReferralCodePresenter(Context context) {
  }

  @Override
  public void onViewAttached() {
    RedemptionRetryView view = getView();
    if (view != null) {
      view.resetView();
    }
  }
}
