/*
 * Routes a coupon response from the registration request to the presenter's view. When not silent,
 * any error code other than 1 shows the response's error message instead. When silent, the
 * response is shown without looking at its code. Every path does nothing when no view is attached.
 */
package app.ui.registerproduct.handlers;

import com.valbelix.vguardrishta.models.CouponResponse;
import com.valbelix.vguardrishta.ui.components.vguard.registerProduct.RegisterProductPresenter;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class CouponResponseConsumer<T> implements Consumer<CouponResponse> {

    public final RegisterProductPresenter presenter;
    /**
     * RegistrationUploadTask passes its isFinal flag here; when true, the error-code check is
     * skipped.
     */
    public final boolean silent;

    public CouponResponseConsumer(RegisterProductPresenter presenter, boolean silent) {
        this.presenter = presenter;
        this.silent = silent;
    }

    public void accept(CouponResponse it) {
        RegisterProductView presenterView;
        if (!silent) {
            Integer errorCode = it != null ? it.getErrorCode() : null;
            // Only code 1 counts as success. For example, code 0 or a missing code shows the error
            // message and returns before showCouponResponse.
            if (errorCode == null || errorCode != 1) {
                presenterView = presenter.getView();
                if (presenterView != null) {
                    presenterView.showErrorMessage(it.getErrorMsg());
                }
                return;
            } else {
                presenterView = presenter.getView();
                if (presenterView == null) {
                    return;
                }
            }
        } else {
            presenterView = presenter.getView();
            if (presenterView == null) {
                return;
            }
            Intrinsics.checkExpressionValueIsNotNull(it, "it");
        }
        presenterView.showCouponResponse(it);
    }


}
