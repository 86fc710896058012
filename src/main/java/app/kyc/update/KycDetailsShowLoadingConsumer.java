/*
 * Shows the KYC-details loading indicator on the presenter's view whenever it accepts a
 * Disposable; it pairs with KycDetailsHideLoadingAction.
 */
package app.kyc.update;

import com.valbelix.vguardrishta.ui.components.vguard.updateKyc.UpdateKycPresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Consumer for showing loading indicator.
 */
public final class KycDetailsShowLoadingConsumer<T> implements Consumer<Disposable> {

    /**
     * Only the presenter is kept; the view is looked up on each call.
     */
    public final UpdateKycPresenter presenter;

    public KycDetailsShowLoadingConsumer(UpdateKycPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Disposable disposable) {
        // The Disposable argument is ignored; with no view attached the call does nothing.
        UpdateKycView view = presenter.getView();
        if (view != null) {
            view.showLoading();
        }
    }
}
