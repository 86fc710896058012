/*
 * Extends the base view contract with a single onComplete notification.
 */
package app.ui.registerproduct.view;

import app.auth.contract.BaseView;

public interface RegisterProductCallback extends BaseView {

    void onComplete();

}
