package app.kyc.update;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.ui.components.vguard.updateKyc.UpdateKycPresenter;

import w.a.w.Consumer;
import y.o.b.Intrinsics;

/**
 * Consumer for showing error message.
 */
public final class KycSubmitErrorMessageConsumer<T> implements Consumer<Throwable> {

    public final UpdateKycPresenter presenter;

    public KycSubmitErrorMessageConsumer(UpdateKycPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable it) {
        UpdateKycView view = presenter.getView();
        if (view != null) {
            // The Throwable is ignored: every failure shows the same generic something_wrong text,
            // and nothing is shown without a view.
            String string = presenter.context.getString(R.string.something_wrong);
            Intrinsics.b(string, "context.getString(R.string.something_wrong)");
            view.showErrorMessage(string);
        }
    }
}
