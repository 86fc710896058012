/*
 * RxJava success callback that passes a MobileValidation result to the presenter's current view
 * only when its code is "1".
 */
package app.scancode.coupon;

import com.valbelix.vguardrishta.models.MobileValidation;
import com.valbelix.vguardrishta.ui.components.vguard.scanCode.ScanCodePresenter;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class MobileValidationConsumer<T> implements Consumer<MobileValidation> {
    public final ScanCodePresenter presenter;

    @Override
    public void accept(MobileValidation data) {
        // areEqual is null-safe, so a null code or any other value, such as "0", is ignored with
        // no view call. data itself must be non-null.
        if (Intrinsics.areEqual(data.getCode(), "1")) {
            ScanCodeView view = this.presenter.getView();
            if (view != null) {
                view.showMobileValidation(data);
            }
        }
    }

    public MobileValidationConsumer(ScanCodePresenter presenter) {
        this.presenter = presenter;
    }
}
