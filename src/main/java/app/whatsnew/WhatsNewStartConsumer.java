/*
 * RxJava subscribe callback for loading what's-new items. The emitted value is not read, and the
 * presenter's view, if present, shows its loading indicator.
 */
package app.whatsnew;

import com.valbelix.vguardrishta.ui.components.vguard.whats_new.WhatsNewPresenter;

import io.reactivex.functions.Consumer;

public final class WhatsNewStartConsumer<T> implements Consumer {

    public final WhatsNewPresenter presenter;

    public WhatsNewStartConsumer(WhatsNewPresenter whatsNewPresenter) {
        this.presenter = whatsNewPresenter;
    }

    @Override
    public void accept(Object it) {
        WhatsNewView whatsNewView = presenter.getView();
        // WhatsNewCompleteAction later hides the indicator. Both skip the call when getView
        // returns null.
        if (whatsNewView != null) {
            whatsNewView.showLoading();
        }
    }
}
