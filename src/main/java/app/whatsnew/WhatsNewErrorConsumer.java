/*
 * RxJava error callback for loading what's-new items. It ignores the error value and shows the
 * fixed something_wrong string on the presenter's view, if a view is attached.
 */
package app.whatsnew;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.ui.components.vguard.whats_new.WhatsNewPresenter;

import io.reactivex.functions.Consumer;

public final class WhatsNewErrorConsumer<T> implements Consumer {

    public final WhatsNewPresenter presenter;

    public WhatsNewErrorConsumer(WhatsNewPresenter whatsNewPresenter) {
        this.presenter = whatsNewPresenter;
    }

    @Override
    public void accept(Object it) {
        WhatsNewView whatsNewView = presenter.getView();
        if (whatsNewView != null) {
            // The string comes from the presenter's context and is read only after the view check
            // passes. Every failure shows the same message.
            String string = presenter.context.getString(R.string.something_wrong);
            whatsNewView.showError(string);
        }
    }
}
