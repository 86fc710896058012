/*
 * Error consumer for home requests that shows the generic something_wrong string through the
 * presenter's view and ignores the throwable's details. Unlike HomeAuthErrorConsumer, it does not
 * report the request as complete. It does nothing when no view is attached.
 */
package app.home.callbacks;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.ui.components.vguard.home.HomePresenter;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class HomeErrorMessageConsumer<T> implements Consumer<Throwable> {

    public final HomePresenter presenter;

    public HomeErrorMessageConsumer(final HomePresenter presenter) {
        this.presenter = presenter;
    }

    public final void accept(Throwable it) {
        final HomeView view = presenter.getView();
        if (view != null) {
            String message = this.presenter.context.getString(R.string.something_wrong);
            Intrinsics.checkExpressionValueIsNotNull(message, "context.getString(R.string.something_wrong)");
            view.showMessage(message);
        }

    }
}
