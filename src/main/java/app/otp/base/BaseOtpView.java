/*
 * View contract that adds a single retry callback, onRetry, to BaseView.
 */
package app.otp.base;

import app.auth.contract.BaseView;

public interface BaseOtpView extends BaseView {
    void onRetry();
}
