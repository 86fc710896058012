package app.whatsnew;

import com.valbelix.vguardrishta.ui.components.vguard.whats_new.WhatsNewPresenter;

import w.a.w.g;

public final class WhatsNewStartConsumer<T> implements g {

    public final WhatsNewPresenter presenter;

    public WhatsNewStartConsumer(WhatsNewPresenter whatsNewPresenter) {
        this.presenter = whatsNewPresenter;
    }

    /**
     * Puts the view into loading when the request starts. A missing view makes this a no-op.
     */
    @Override
    public void accept(Object it) {
        WhatsNewView whatsNewView = presenter.getView();
        if (whatsNewView != null) {
            whatsNewView.showLoading();
        }
    }
}
