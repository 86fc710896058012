/*
 * Answers any error in a profile stream with the generic something_wrong string from the
 * presenter's context, ignoring the throwable's type and message.
 */
package app.calnevik.profile;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.profile.CalnevikUserProfilePresenter;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileErrorConsumer<T> implements Consumer<Throwable> {
    public final CalnevikUserProfilePresenter presenter;

    public ProfileErrorConsumer(CalnevikUserProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Throwable it) {
        ProfileView view = presenter.getView();
        // With no view attached, the error is dropped: nothing is shown or logged.
        if (view != null) {
            String msg = presenter.context.getString(R.string.something_wrong);
            Intrinsics.checkExpressionValueIsNotNull(msg, "context.getString(R.string.something_wrong)");
            view.showError(msg);
        }
    }
}
