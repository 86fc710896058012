/*
 * RxJava subscribe callback for loading MiraVio details. The emitted value is not read, and the
 * presenter's view, if present, shows its loading indicator.
 */
package app.miravio;

import com.valbelix.vguardrishta.ui.components.vguard.productWiseOfferDetail.MiraVioDetailPresenter;

import io.reactivex.functions.Consumer;

public final class MiraVioStartConsumer<T> implements Consumer {

    public final MiraVioDetailPresenter presenter;

    public MiraVioStartConsumer(MiraVioDetailPresenter miraVioDetailPresenter) {
        this.presenter = miraVioDetailPresenter;
    }

    @Override
    public void accept(Object it) {
        MiraVioView miraVioView = this.presenter.getView();
        // MiraVioCompleteAction hides the indicator again. Both callbacks skip the call when
        // getView returns null.
        if (miraVioView != null) {
            miraVioView.showLoading();
        }
    }
}
