/*
 * Error callback for an RxJava subscription: whatever Throwable arrives, it shows the single
 * something_wrong string resource on the presenter's view. It does nothing while the presenter has
 * no view.
 */
package app.kyc.update;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.ui.components.vguard.updateKyc.UpdateKycPresenter;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Consumer for showing error message.
 */
public final class ErrorMessageConsumer<T> implements Consumer<Throwable> {

    public final UpdateKycPresenter presenter;

    public ErrorMessageConsumer(UpdateKycPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable it) {
        UpdateKycView view = presenter.getView();
        if (view != null) {
            // The throwable's own message is never read, so every failure looks the same to the
            // user.
            String string = presenter.context.getString(R.string.something_wrong);
            Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.string.something_wrong)");
            view.showErrorMessage(string);
        }
    }
}
