/*
 * Success handler for the WelveVia registration call that reads the response's error code and
 * sends the result to either the success or the error display on the view.
 */
package app.welvevia;

import com.valbelix.vguardrishta.models.CouponResponse;
import com.valbelix.vguardrishta.ui.components.vguard.welveviaProductRegistration.WelveViaProductPresenter;

import io.reactivex.functions.Consumer;

public final class CouponResponseConsumer<T> implements Consumer<CouponResponse> {
    public final WelveViaProductPresenter presenter;

    public CouponResponseConsumer(WelveViaProductPresenter welveViaProductPresenter) {
        this.presenter = welveViaProductPresenter;
    }

    @Override
    public final void accept(CouponResponse couponResponse) {
        // A null response gives a null code, and a null code takes the error branch below.
        Integer code;
        if (couponResponse != null) {
            code = couponResponse.getErrorCode();
        } else {
            code = null;
        }
        // An error code of 1 means the registration was accepted
        if (code == null || code.intValue() != 1) {
            // Any code other than 1, for example 0 or 2, sends the response's error message to the
            // view.
            WelveViaProductView view = this.presenter.getView();
            if (view != null) {
                view.showRegistrationError(couponResponse.getErrorMsg());
                return;
            }
            return;
        }
        WelveViaProductView view = this.presenter.getView();
        if (view != null) {
            // On success the whole response object is passed on, not just a message.
            view.showRegistrationSuccess(couponResponse);
        }
    }
}
