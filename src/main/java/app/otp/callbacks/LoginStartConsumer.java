/*
 * Receives the subscription when the OTP login request starts but never reads it; the view is
 * fetched from the presenter at that moment instead of being captured earlier, and the presenter
 * must be non-null.
 */
package app.otp.callbacks;

import com.valbelix.vguardrishta.ui.components.vguard.fragment.loginWithOtp.LogInWithOtpPresenter;
import io.reactivex.functions.Consumer;

/**
 * Ignores the subscription and shows the progress on an attached view while a request runs.
 */
public final class LoginStartConsumer<T> implements Consumer {
    public final LogInWithOtpPresenter presenter;

    public LoginStartConsumer(LogInWithOtpPresenter logInWithOtpPresenter) {
        this.presenter = logInWithOtpPresenter;
    }

    @Override
    public void accept(Object disposable) {
        LoginOtpView view = this.presenter.getView();
        if (view != null) {
            view.showProgress();
        }
    }
}
