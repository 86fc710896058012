/*
 * Answers any stream error on the login screen with the generic something_wrong string from the
 * presenter's context, whatever the throwable's type or message.
 */
package app.calnevik.login;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.login.LogInFragmentPresenter;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class LoginDefaultErrorConsumer<T> implements Consumer<Throwable> {
    public final LogInFragmentPresenter presenter;

    public LoginDefaultErrorConsumer(LogInFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Throwable it) {
        LoginView view = presenter.getView();
        // With no view attached, the error is dropped: nothing is shown, logged or retried.
        if (view != null) {
            String msg = presenter.context.getString(R.string.something_wrong);
            Intrinsics.checkExpressionValueIsNotNull(msg, "context.getString(R.string.something_wrong)");
            view.showError(msg);
        }
    }
}
