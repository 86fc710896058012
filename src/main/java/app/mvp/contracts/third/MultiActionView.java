/*
 * View contract a presenter drives: loading indicator, one action, refresh, two navigation targets
 * and closing.
 */
package app.mvp.contracts.third;

import app.auth.contract.BaseView;

public interface MultiActionView extends BaseView {
    void showLoading();
    void hideLoading();

    void execute();

    void refresh();
    void navigateToHome();
    void navigateToSignInScreen();
    void finishView();
}
