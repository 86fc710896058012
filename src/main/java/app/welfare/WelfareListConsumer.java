/*
 * RxJava success callback for loading welfare downloads. A non-empty list goes to the view's
 * showDownloads, and a null or empty list shows the empty state instead.
 */
package app.welfare;

import com.valbelix.vguardrishta.ui.components.vguard.welfare.WelfarePresenter;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class WelfareListConsumer<T> implements Consumer {

    public final WelfarePresenter presenter;

    public WelfareListConsumer(WelfarePresenter welfarePresenter) {
        this.presenter = welfarePresenter;
    }

    @Override
    public void accept(Object it) {
        List downloads = (List) it;
        // The test is negated, so the non-empty case comes first. With no view attached both
        // branches drop the result; for example, an empty list arriving with a null view does
        // nothing.
        if (!(downloads == null || downloads.isEmpty())) {
            WelfareView welfareView = presenter.getView();
            if (welfareView != null) {
                welfareView.showDownloads(downloads);
                return;
            }
            return;
        }
        WelfareView welfareView2 = presenter.getView();
        if (welfareView2 != null) {
            welfareView2.showEmpty();
        }
    }
}
