package app.ui.pincode;

import com.valbelix.vguardrishta.ui.components.reupdateKyc.ReUpdateKycPresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Same as ShowProgressConsumer: shows progress on subscribe and skips the call when the view is
 * detached.
 */
public final class ShowProgressConsumer2<T> implements Consumer {
    public final ReUpdateKycPresenter presenter;

    public ShowProgressConsumer2(ReUpdateKycPresenter reUpdateKycPresenter) {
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
