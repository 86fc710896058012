/*
 * Contract the redeem-points presenter calls to reset, report a saved user, hide loading and show
 * errors.
 */
package app.redeempoints.rx;

import app.auth.contract.BaseView;

public interface RedeemPointView extends BaseView {

    void resetView();

    void onUserSaved();

    void hideLoading();

    void showError(String error);
}
