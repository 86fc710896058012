/*
 * RxJava success callback for loading what's-new items. A non-empty list goes to the view's
 * showWhatsNew, and a null or empty list shows the empty state instead.
 */
package app.whatsnew;

import com.valbelix.vguardrishta.ui.components.vguard.whats_new.WhatsNewPresenter;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class WhatsNewListConsumer<T> implements Consumer {

    public final WhatsNewPresenter presenter;

    public WhatsNewListConsumer(WhatsNewPresenter whatsNewPresenter) {
        this.presenter = whatsNewPresenter;
    }

    @Override
    public void accept(Object it) {
        List whatsNews = (List) it;
        // The negated test puts the non-empty case first. The cast is unchecked, so the elements
        // are handed on as they arrive. With no view attached, both branches drop the result.
        if (!(whatsNews == null || whatsNews.isEmpty())) {
            WhatsNewView whatsNewView = presenter.getView();
            if (whatsNewView != null) {
                whatsNewView.showWhatsNew(whatsNews);
                return;
            }
            return;
        }
        WhatsNewView whatsNewView2 = presenter.getView();
        if (whatsNewView2 != null) {
            whatsNewView2.showEmpty();
        }
    }
}
