package app.ui.pincode;

import com.valbelix.vguardrishta.ui.components.reupdateKyc.ReUpdateKycPresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Shows progress again when the reUpdateKyc request is subscribed, after FileUploadTask has
 * already hidden it.
 */
public final class ShowProgressConsumer4<T> implements Consumer {
    public final ReUpdateKycPresenter presenter;

    public ShowProgressConsumer4(ReUpdateKycPresenter reUpdateKycPresenter) {
        this.presenter = reUpdateKycPresenter;
    }

    @Override
    public final void accept(Object it) {
        Disposable disposable = (Disposable) it;
        ReUpdateKycView view = this.presenter.getView();
        if (view != null) {
            view.showProgress();
        }
    }
}
