/*
 * Screen callbacks for the home flow: navigation, access denial, error text and progress.
 */
package app.home.dialog;

import app.auth.contract.BaseView;

public interface HomeView extends BaseView {
    void navigateToHome();

    void showAccessDenied();

    void showError(String message);

    void showProgress();
}
