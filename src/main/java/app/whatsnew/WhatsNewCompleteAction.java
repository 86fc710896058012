/*
 * RxJava completion callback for loading what's-new items. When the stream finishes, it hides the
 * loading indicator on the presenter's view.
 */
package app.whatsnew;

import com.valbelix.vguardrishta.ui.components.vguard.whats_new.WhatsNewPresenter;

import io.reactivex.functions.Action;

public final class WhatsNewCompleteAction implements Action {

    public final WhatsNewPresenter presenter;

    public WhatsNewCompleteAction(WhatsNewPresenter whatsNewPresenter) {
        this.presenter = whatsNewPresenter;
    }

    @Override
    public final void run() {
        WhatsNewView whatsNewView = presenter.getView();
        // Skipped when getView returns null, so a completion with no view attached does nothing.
        if (whatsNewView != null) {
            whatsNewView.hideLoading();
        }
    }
}
