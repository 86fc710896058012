/*
 * RxJava consumer that shows the re-KYC progress indicator whenever it receives a value, ignoring
 * what that value is.
 */
package app.ui.pincode;

import com.valbelix.vguardrishta.ui.components.reupdateKyc.ReUpdateKycPresenter;

import io.reactivex.functions.Consumer;

public final class ShowProgressConsumer<T> implements Consumer {
    public final ReUpdateKycPresenter presenter;

    public ShowProgressConsumer(ReUpdateKycPresenter reUpdateKycPresenter) {
        this.presenter = reUpdateKycPresenter;
    }

    @Override
    public final void accept(Object it) {
        // A detached presenter returns no view, and then the call is a no-op.
        ReUpdateKycView view = this.presenter.getView();
        if (view != null) {
            view.showProgress();
        }
    }
}
