/*
 * Serves as a raw RxJava Consumer on ReUpdateKycPresenter whose input is ignored, so every failure
 * shows the same text whatever its cause; the view is fetched at call time, and the presenter must
 * be non-null.
 */
package app.ui.pincode;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.ui.components.reupdateKyc.ReUpdateKycPresenter;

import app.form.utils.FormUtils;
import io.reactivex.functions.Consumer;

/**
 * Transport failures of reUpdateKyc end here and show something_wrong. Status-coded outcomes are
 * handled by StatusConsumer.
 */
public final class ReUpdateKycErrorConsumer<T> implements Consumer {
    public final ReUpdateKycPresenter presenter;

    public ReUpdateKycErrorConsumer(ReUpdateKycPresenter reUpdateKycPresenter) {
        this.presenter = reUpdateKycPresenter;
    }

    @Override
    public final void accept(Object it) {
        ReUpdateKycView view = this.presenter.getView();
        if (view != null) {
            // The same FormUtils.showMessage call as ProfessionErrorConsumer, using the
            // presenter's context.
            FormUtils.showMessage(this.presenter.context, R.string.something_wrong, "context.getString(R.string.something_wrong)", view);
        }
    }
}
