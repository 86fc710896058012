/*
 * RxJava subscribe callback for loading welfare downloads. The emitted value is not read, and the
 * presenter's view, if present, shows its loading indicator.
 */
package app.welfare;

import com.valbelix.vguardrishta.ui.components.vguard.welfare.WelfarePresenter;

import io.reactivex.functions.Consumer;

public final class WelfareStartConsumer<T> implements Consumer {

    public final WelfarePresenter presenter;

    public WelfareStartConsumer(WelfarePresenter welfarePresenter) {
        this.presenter = welfarePresenter;
    }

    @Override
    public void accept(Object it) {
        WelfareView welfareView = presenter.getView();
        // WelfareCompleteAction later hides the indicator. Both skip the call when getView returns
        // null.
        if (welfareView != null) {
            welfareView.showLoading();
        }
    }
}
