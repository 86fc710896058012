/*
 * RxJava error callback that ignores what the throwable says. It always shows the something_wrong
 * string through showErrorMessage on the presenter's current view, if one is attached.
 */
package app.scancode.coupon;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.ui.components.vguard.scanCode.ScanCodePresenter;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorMessageConsumer<T> implements Consumer<Throwable> {
    public final ScanCodePresenter presenter;

    @Override
    public void accept(Throwable t) {
        ScanCodeView view = this.presenter.getView();
        if (view != null) {
            String string = this.presenter.context.getString(R.string.something_wrong);
            // The getString result is checked, so a null string would throw before reaching the
            // view.
            Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.string.something_wrong)");
            view.showErrorMessage(string);
        }
    }

    public ErrorMessageConsumer(ScanCodePresenter presenter) {
        this.presenter = presenter;
    }
}
