package app.ui.registerproduct.handlers;

import com.valbelix.vguardrishta.models.CouponResponse;
import com.valbelix.vguardrishta.ui.components.vguard.registerProduct.RegisterProductPresenter;

import w.a.w.g;

import y.o.b.o;

public final class CouponResponseConsumer<T> implements g<CouponResponse> {

    public final RegisterProductPresenter presenter;
    /**
     * When true, the error code is not checked and every response goes to showCouponResponse.
     */
    public final boolean silent;

    public CouponResponseConsumer(RegisterProductPresenter presenter, boolean silent) {
        this.presenter = presenter;
        this.silent = silent;
    }

    public void accept(CouponResponse it) {
        RegisterProductView presenterView;
        // Otherwise only errorCode 1 counts as success; any other code, or none, shows the
        // server's error message instead.
        if (!silent) {
            Integer errorCode = it != null ? it.getErrorCode() : null;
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
            o.b(it, "it");
        }
        presenterView.showCouponResponse(it);
    }


}
