/*
 * Turns a login failure into an error on the presenter's view. If the Throwable's message mentions
 * 401, it shows the invalid-credentials string; otherwise it shows the generic something-wrong
 * string.
 */
package app.otp.callbacks;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.loginWithOtp.LogInWithOtpPresenter;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import kotlin.text.StringsKt;

public final class LoginErrorConsumer<T> implements Consumer {
    public final LogInWithOtpPresenter presenter;

    public LoginErrorConsumer(LogInWithOtpPresenter logInWithOtpPresenter) {
        this.presenter = logInWithOtpPresenter;
    }

    @Override
    public void accept(Object error) {
        // A null message skips the 401 test and falls through to the generic error, so a Throwable
        // without a message never shows invalid credentials.
        String message = ((Throwable) error).getMessage();
        LoginOtpView loginOtpView;
        String string;
        if (message != null) {
            // This is a plain substring match, so "HTTP 401 Unauthorized" matches, and so would
            // any message holding those three digits anywhere.
            if (StringsKt.contains(message, "401", false)) {
                loginOtpView = this.presenter.getView();
                if (loginOtpView != null) {
                    string = this.presenter.context.getString(R.string.invalidCredentials);
                    Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.string.invalidCredentials)");
                    loginOtpView.showErrorMessage(string);
                    return;
                }
                // This also returns when there is no view, so a 401 never drops through to the
                // generic message below.
                return;
            }
        }
        loginOtpView = this.presenter.getView();
        if (loginOtpView != null) {
            string = this.presenter.context.getString(R.string.something_wrong);
            Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.string.something_wrong)");
            loginOtpView.showErrorMessage(string);
        }
    }
}
