/*
 * Declares the cart screen's view calls, extending BaseView and adding showWarning beside
 * progress, messages, errors and refresh.
 */
package app.viewcart.view;

import app.auth.contract.BaseView;

public interface CartView extends BaseView {

    void showProgress();

    void showMessage(String message);

    void refreshCart();

    void hideProgress();

    void showError(String message);

    void showWarning(String message);

}
