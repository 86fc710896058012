/*
 * Serves as a raw RxJava Consumer for the subscribe step: the value passed is never read, each
 * call looks up the presenter's current view, and in ReUpdateKycFragment showProgress builds the
 * dialog once and shows it again on later calls.
 */
package app.ui.pincode;

import com.valbelix.vguardrishta.ui.components.reupdateKyc.ReUpdateKycPresenter;

import io.reactivex.functions.Consumer;

/**
 * Same as ShowProgressConsumer: shows progress on subscribe and skips the call when the view is
 * detached.
 */
public final class ProfessionShowProgressConsumer<T> implements Consumer {
    public final ReUpdateKycPresenter presenter;

    public ProfessionShowProgressConsumer(ReUpdateKycPresenter reUpdateKycPresenter) {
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
