/*
 * RxJava error callback for loading MiraVio details. It ignores the error value and shows the
 * fixed something_wrong string on the presenter's view, if a view is attached.
 */
package app.miravio;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.ui.components.vguard.productWiseOfferDetail.MiraVioDetailPresenter;

import io.reactivex.functions.Consumer;

public final class MiraVioErrorConsumer<T> implements Consumer {

    public final MiraVioDetailPresenter presenter;

    public MiraVioErrorConsumer(MiraVioDetailPresenter miraVioDetailPresenter) {
        this.presenter = miraVioDetailPresenter;
    }

    @Override
    public void accept(Object it) {
        MiraVioView miraVioView = this.presenter.getView();
        if (miraVioView != null) {
            // The string is read from the presenter's context only after the view check passes.
            // Every failure shows the same message.
            String string = this.presenter.context.getString(R.string.something_wrong);
            miraVioView.showError(string);
        }
    }
}
