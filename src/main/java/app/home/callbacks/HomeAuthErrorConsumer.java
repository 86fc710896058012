/*
 * Handles a failed home request by looking at its error message. A message containing "401" only
 * reports the request as complete, with no message shown. Any other error first shows the generic
 * something_wrong string and then reports completion. The view is fetched again before each call
 * and skipped when the presenter has none.
 */
package app.home.callbacks;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.ui.components.vguard.home.HomePresenter;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class HomeAuthErrorConsumer<T> implements Consumer<Throwable> {

    public final HomePresenter presenter;

    public HomeAuthErrorConsumer(final HomePresenter presenter) {
        this.presenter = presenter;
    }

     public final void accept(Throwable it) {
        String errorMessage = it.getMessage();
        HomeView homeView;
        // an error without a message is handled like any non-401 error
        if (errorMessage != null && StringsKt.contains(errorMessage, "401", false)) {
            homeView = this.presenter.getView();
            if (homeView == null) {
                return;
            }

            homeView.onRequestComplete();
            return;
        }

        homeView = this.presenter.getView();
        if (homeView != null) {
            String message = this.presenter.context.getString(R.string.something_wrong);
            Intrinsics.checkExpressionValueIsNotNull(message, "context.getString(R.string.something_wrong)");
            homeView.showMessage(message);
        }

        homeView = this.presenter.getView();
        if (homeView == null) {
            return;
        }

        homeView.onRequestComplete();
    }
}
