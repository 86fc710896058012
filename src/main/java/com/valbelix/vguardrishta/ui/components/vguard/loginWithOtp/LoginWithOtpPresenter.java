/*
 * Drives the forgot-password screen by checking the registered mobile number locally, then asking
 * the backend to send a new password. Progress is shown while the request runs, and the Status
 * reply is routed to onPasswordSent. Every view call first checks getView(), because the view may
 * be detached while the request is still running.
 */
package com.valbelix.vguardrishta.ui.components.vguard.loginWithOtp;

import android.content.Context;

import app.util.AppUtils;

import app.login.forgotpassword.ForgotPasswordView;
import app.auth.contract.Presenter;
import app.auth.data.RepositoryHolder;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.Status;
import com.valbelix.vguardrishta.models.VguardCalnevikUser;
import com.valbelix.vguardrishta.ui.base.BasePresenter;

import java.util.regex.Pattern;

public final class LoginWithOtpPresenter extends BasePresenter<ForgotPasswordView> implements Presenter {
    public final Context context;
    public final RepositoryHolder repositoryHolder;

    public LoginWithOtpPresenter(Context context,
                                 RepositoryHolder repositoryHolder) {
        this.context = context;
        this.repositoryHolder = repositoryHolder;
    }

    @Override
    public void onViewAttached() {
        ForgotPasswordView view = getView();
        if (view != null) {
            view.showEmptyState();
        }
    }

    /**
     * Forgot password: the registered mobile must pass the same check as OTP sign-in; the backend
     * then sends a new password. Code 200 shows its message and ends the screen; any other code
     * shows the message as an error.
     */
    public final void forgotPassword(String mobile) {
        ForgotPasswordView view = getView();
        // The number must be exactly ten digits, and its first digit must be 3 to 9. For example,
        // 9876543210 passes, 0123456789 fails on its first digit, and 98765 fails on length.
        // Surrounding spaces are not trimmed, so they also fail. An invalid number returns before
        // any request is made.
        if (!Pattern.compile("^[3-9][0-9]{9}$").matcher(mobile).matches()) {
            if (view != null) {
                view.showError(context.getString(R.string.enter_valid_registered_mobile_no));
            }
            return;
        }
        VguardCalnevikUser request = new VguardCalnevikUser();
        // The mobile number is sent in the request's login-OTP user name field, the same field
        // used for OTP sign-in.
        request.setLoginOtpUserName(mobile);
        disposables.add(AppUtils.applySchedulers(repositoryHolder.forgotPassword(request))
                .doOnSubscribe(disposable -> {
                    if (getView() != null) getView().showProgress();
                })
                .doFinally(() -> {
                    if (getView() != null) getView().hideProgress();
                })
                .subscribe(this::onPasswordSent, error -> {
                    // A network or parsing failure shows only the generic something_wrong text,
                    // never the server's message.
                    if (getView() != null) getView().showError(context.getString(R.string.something_wrong));
                }));
    }

    /**
     * Only the success path reaches this method, so a Status reply carrying a non-200 code still
     * arrives here rather than in the error handler.
     */
    private void onPasswordSent(Status status) {
        ForgotPasswordView view = getView();
        if (view == null) {
            return;
        }
        if (status.getCode() == 200) {
            view.showMessage(status.getMessage());
            view.onSuccess();
        } else {
            view.showError(status.getMessage());
        }
    }
}
