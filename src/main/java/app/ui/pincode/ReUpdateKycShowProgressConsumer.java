/*
 * An RxJava Consumer that, on each value it accepts, asks the presenter for its current view and
 * shows that view's progress indicator; the value itself is ignored, and a null view means nothing
 * happens.
 */
package app.ui.pincode;

import com.valbelix.vguardrishta.ui.components.reupdateKyc.ReUpdateKycPresenter;

import io.reactivex.functions.Consumer;

/**
 * Shows progress again when the reUpdateKyc request is subscribed, after FileUploadTask has
 * already hidden it.
 */
public final class ReUpdateKycShowProgressConsumer<T> implements Consumer {
    public final ReUpdateKycPresenter presenter;

    public ReUpdateKycShowProgressConsumer(ReUpdateKycPresenter reUpdateKycPresenter) {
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
