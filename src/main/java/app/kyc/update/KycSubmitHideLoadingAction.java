/*
 * Hides the KYC submit loading indicator through the presenter's view whenever the action runs; it
 * pairs with KycSubmitShowLoadingConsumer.
 */
package app.kyc.update;

import com.valbelix.vguardrishta.ui.components.vguard.updateKyc.UpdateKycPresenter;

import io.reactivex.functions.Action;

/**
 * Action for hiding loading indicator.
 */
public final class KycSubmitHideLoadingAction implements Action {

    /**
     * Only the presenter is kept, never the view.
     */
    public final UpdateKycPresenter presenter;

    public KycSubmitHideLoadingAction(UpdateKycPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        // getView() is read on every run, so a view that has gone meanwhile is simply skipped.
        UpdateKycView view = presenter.getView();
        if (view != null) {
            view.hideLoading();
        }
    }
}
