/*
 * Maps an RxJava error from the OTP verify flow to an error string on the presenter's view:
 * invalidCredentials when the message contains "401", something_wrong otherwise or when there is
 * no message.
 */
package app.otp.verify;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.otp.OtpVerifyPresenter;

import io.reactivex.functions.Consumer;
import kotlin.text.StringsKt;

public final class OtpErrorConsumer<T> implements Consumer<Throwable> {

    /**
     * Provides both the view and the context that loads the strings.
     */
    public final OtpVerifyPresenter presenter;

    public OtpErrorConsumer(OtpVerifyPresenter otpVerifyPresenter) {
        this.presenter = otpVerifyPresenter;
    }

    @Override
    public final void accept(Throwable throwable) {
        String message = throwable.getMessage();
        // A throwable with a null message shows something_wrong, at the end.
        if (message != null) {
            OtpVerifyView view;
            String str;
            // Messages that contain "401" show invalidCredentials.
            // Every other message shows something_wrong.
            if (StringsKt.contains(message, "401", false)) {
                view = this.presenter.getView();
                if (view != null) {
                    str = this.presenter.context.getString(R.string.invalidCredentials);
                    view.showError(str);
                    // Returning here keeps the something_wrong branch below from also running; the
                    // bare return after it does the same when no view is attached.
                    return;
                }
                return;
            }
            // Example: "timeout" has no "401" substring, so it reaches here and shows
            // something_wrong.
            view = this.presenter.getView();
            if (view != null) {
                str = this.presenter.context.getString(R.string.something_wrong);
                view.showError(str);
                return;
            }
            return;
        }
        // The string is loaded only once a view is known to exist.
        OtpVerifyView view = this.presenter.getView();
        if (view != null) {
            view.showError(this.presenter.context.getString(R.string.something_wrong));
        }
    }
}
