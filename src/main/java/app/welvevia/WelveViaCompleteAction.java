/*
 * Rx Action that hides the WelveVia loading indicator; the registration task attaches it with
 * doFinally, so it runs after success, after error and after disposal.
 */
package app.welvevia;

import com.valbelix.vguardrishta.ui.components.vguard.welveviaProductRegistration.WelveViaProductPresenter;

import io.reactivex.functions.Action;

public final class WelveViaCompleteAction implements Action {
    public final WelveViaProductPresenter presenter;

    public WelveViaCompleteAction(WelveViaProductPresenter welveViaProductPresenter) {
        this.presenter = welveViaProductPresenter;
    }

    @Override
    public final void run() {
        WelveViaProductView view = this.presenter.getView();
        if (view != null) {
            view.hideLoading();
        }
    }
}
