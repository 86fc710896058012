/*
 * Serves as a raw RxJava Consumer on ReUpdateKycPresenter: the value passed, a Throwable per its
 * doc, is never read, and the text goes through FormUtils.showMessage with the presenter's
 * context.
 */
package app.ui.pincode;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.ui.components.reupdateKyc.ReUpdateKycPresenter;

import app.form.utils.FormUtils;
import io.reactivex.functions.Consumer;

/**
 * Any failure, whatever its Throwable, shows the generic something_wrong text. With no view
 * attached it does nothing.
 */
public final class ProfessionErrorConsumer<T> implements Consumer {
    public final ReUpdateKycPresenter presenter;

    public ProfessionErrorConsumer(ReUpdateKycPresenter reUpdateKycPresenter) {
        this.presenter = reUpdateKycPresenter;
    }

    @Override
    public final void accept(Object it) {
        // The presenter must be non-null; only its view may be absent.
        ReUpdateKycView view = this.presenter.getView();
        if (view != null) {
            FormUtils.showMessage(this.presenter.context, R.string.something_wrong, "context.getString(R.string.something_wrong)", view);
        }
    }
}
