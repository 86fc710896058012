/*
 * Reloads the signed-in member for the redeem points screen. refreshUser sends
 * fetchVguardCalnevikUser through AppUtils.applySchedulers, passes a result to SaveUserConsumer
 * and a failure to PointsErrorConsumer. Its start and end hooks are the shared INSTANCE objects of
 * IgnoreResultConsumer and EmptyAction, not new objects bound to this presenter.
 */
package com.valbelix.vguardrishta.ui.components.vguard.redeempoints;

import android.content.Context;

import app.auth.contract.Presenter;
import app.redeempoints.rx.EmptyAction;
import app.redeempoints.rx.IgnoreResultConsumer;
import app.redeempoints.rx.PointsErrorConsumer;
import app.redeempoints.rx.RedeemPointView;
import app.redeempoints.rx.SaveUserConsumer;
import app.auth.data.UserUseCase;

import app.util.AppUtils;

import com.valbelix.vguardrishta.ui.base.BasePresenter;

public final class RedeemPointPresenter extends BasePresenter<RedeemPointView> implements Presenter {
  public final Context context;
  /**
   * Holds the injected UserUseCase despite its name.
   */
  public final UserUseCase pointsRepository;

  public RedeemPointPresenter(Context context, UserUseCase userUseCase) {
    this.context = context;
    this.pointsRepository = userUseCase;
  }

  @Override
  public void onViewAttached() {
    // Nothing is reset when no view is attached.
    RedeemPointView view = getView();
    if (view != null) {
      view.resetView();
    }
  }

  /** Fetches the member again (balance and redeemed points); SaveUserConsumer keeps it in Paper. */
  public void refreshUser() {
    disposables.add(AppUtils.applySchedulers(pointsRepository.fetchVguardCalnevikUser())
        .doOnSubscribe(IgnoreResultConsumer.INSTANCE).doFinally(EmptyAction.INSTANCE)
        .subscribe(new SaveUserConsumer<>(this), new PointsErrorConsumer<>(this)));
  }
}
