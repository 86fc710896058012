/*
 * RxJava consumer identical in effect to ShowProgressConsumer: any received value triggers
 * showProgress on the attached view, if there is one.
 */
package app.ui.pincode;

import com.valbelix.vguardrishta.ui.components.reupdateKyc.ReUpdateKycPresenter;

import io.reactivex.functions.Consumer;

public final class ShowProgressConsumer3<T> implements Consumer {
    public final ReUpdateKycPresenter presenter;

    public ShowProgressConsumer3(ReUpdateKycPresenter reUpdateKycPresenter) {
        this.presenter = reUpdateKycPresenter;
    }

    @Override
    public final void accept(Object it) {
        ReUpdateKycView view = this.presenter.getView();
        if (view != null) {
            view.showProgress();
        }
    }
}
