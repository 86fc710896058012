/*
 * Subscribe hook that the registration task attaches with doOnSubscribe; it shows the loading
 * indicator again when the network request starts, after onPostExecute hid it, and does not use
 * the Disposable.
 */
package app.welvevia;

import com.valbelix.vguardrishta.ui.components.vguard.welveviaProductRegistration.WelveViaProductPresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class WelveViaSubscribeConsumer<T> implements Consumer<Disposable> {
    public final WelveViaProductPresenter presenter;

    public WelveViaSubscribeConsumer(WelveViaProductPresenter welveViaProductPresenter) {
        this.presenter = welveViaProductPresenter;
    }

    @Override
    public final void accept(Disposable disposable) {
        WelveViaProductView view = this.presenter.getView();
        if (view != null) {
            view.showLoading();
        }
    }
}
