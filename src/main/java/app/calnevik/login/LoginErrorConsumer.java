/*
 * Turns a failed login call into a message for the user. A throwable whose message contains "401"
 * shows invalidCredentials, and every other error shows something_wrong. Both paths go through the
 * presenter's current view and do nothing when it is detached.
 */
package app.calnevik.login;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.login.LogInFragmentPresenter;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LoginErrorConsumer<T> implements Consumer<Throwable> {
    public final LogInFragmentPresenter presenter;

    public LoginErrorConsumer(LogInFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Throwable it) {
        // A throwable with no message gets the generic text, as any message without "401".
        String errorBody = it.getMessage();
        // Replacing null with an empty string lets the substring check run without a null
        // argument.
        if (errorBody == null) {
            errorBody = "";
        }
        LoginView view;
        // A "401" in the message means the credentials were rejected
        if (StringsKt.contains(errorBody, "401", false)) {
            // The check is a case-sensitive substring search, so a message such as "HTTP 401
            // Unauthorized" lands here and "HTTP 500 Internal Server Error" goes to the else
            // branch.
            view = this.presenter.getView();
            if (view != null) {
                String msg = this.presenter.context.getString(R.string.invalidCredentials);
                Intrinsics.checkExpressionValueIsNotNull(msg, "context.getString(R.string.invalidCredentials)");
                view.showError(msg);
            }
        } else {
            view = this.presenter.getView();
            if (view != null) {
                String msg = this.presenter.context.getString(R.string.something_wrong);
                Intrinsics.checkExpressionValueIsNotNull(msg, "context.getString(R.string.something_wrong)");
                view.showError(msg);
            }
        }

    }
}
