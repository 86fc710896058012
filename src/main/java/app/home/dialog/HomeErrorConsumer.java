/*
 * Error handler for the home presenter's request: it clears the presenter's loaded flag, then
 * chooses a localized message from the exception text and shows it on the view if one is attached.
 * Messages containing 401 map to invalidCredentials, and every other message maps to
 * something_wrong.
 */
package app.home.dialog;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.home.CalnevikHomePresenter;

import io.reactivex.functions.Consumer;
import kotlin.text.StringsKt;

public final class HomeErrorConsumer<T> implements Consumer<Throwable> {
    public final CalnevikHomePresenter presenter;

    public HomeErrorConsumer(CalnevikHomePresenter calnevikHomePresenter) {
        this.presenter = calnevikHomePresenter;
    }

    @Override
    public final void accept(Throwable throwable) {
        String string;
        // Cleared first so every path leaves loaded false.
        this.presenter.loaded = false;
        String message = throwable.getMessage();
        if (message != null) {
            // A 401 in the message means the credentials were rejected
            if (StringsKt.contains(message, "401", false)) {
                HomeView homeView = this.presenter.getView();
                // With no view attached the text is dropped, and the return still skips the
                // generic branch below.
                if (homeView != null) {
                    string = this.presenter.context.getString(R.string.invalidCredentials);
                    homeView.showError(string);
                }
                return;
            }
            HomeView homeView = this.presenter.getView();
            if (homeView != null) {
                string = this.presenter.context.getString(R.string.something_wrong);
                homeView.showError(string);
            }
            return;
        }
        // A null message shows the generic something_wrong text too.
        HomeView homeView = this.presenter.getView();
        if (homeView != null) {
            homeView.showError(this.presenter.context.getString(R.string.something_wrong));
        }
    }
}
