/*
 * RxJava error callback for loading welfare downloads. It ignores the error value and shows the
 * fixed something_wrong string on the presenter's view, if a view is attached.
 */
package app.welfare;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.ui.components.vguard.welfare.WelfarePresenter;

import io.reactivex.functions.Consumer;

public final class WelfareErrorConsumer<T> implements Consumer {

    public final WelfarePresenter presenter;

    public WelfareErrorConsumer(WelfarePresenter welfarePresenter) {
        this.presenter = welfarePresenter;
    }

    @Override
    public void accept(Object it) {
        WelfareView welfareView = presenter.getView();
        if (welfareView != null) {
            // The string comes from the presenter's context and is read only after the view check
            // passes. Every failure shows this same message.
            String string = presenter.context.getString(R.string.something_wrong);
            welfareView.showError(string);
        }
    }
}
