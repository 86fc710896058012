/*
 * Dashboard presenter that calls the view's execute action on attach, but only if the weakly held
 * view is still present.
 */
package com.valbelix.vguardrishta.ui.components.dashboard;

import app.auth.contract.Presenter;
import app.mvp.contracts.first.PrimaryActionView;

import com.valbelix.vguardrishta.ui.base.BasePresenter;

public final class DashboardPresenter extends BasePresenter<PrimaryActionView> implements Presenter {

    @Override // com.valbelix.vguardrishta.ui.base.BasePresenter
    public void onViewAttached() {
        PrimaryActionView primaryActionView =  getView();
        if (primaryActionView != null) {
            primaryActionView.execute();
        }
    }
}
