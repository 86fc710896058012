/*
 * Subscription hook that shows loading on the UpdateFennoNiaPresenter's view when it receives a
 * Disposable. The Disposable itself is ignored, and nothing happens if no view is attached.
 */
package app.retailer.pincode;

import com.valbelix.vguardrishta.ui.components.vguard.updateFennoNia.UpdateFennoNiaPresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class RetailerRefreshConsumer<T> implements Consumer<Disposable> {
    public final UpdateFennoNiaPresenter presenter;


    public RetailerRefreshConsumer(UpdateFennoNiaPresenter updateFennoNiaPresenter) {
        this.presenter = updateFennoNiaPresenter;
    }

    @Override
    public void accept(Disposable it) {
        RetailerView view = presenter.getView();
        if (view != null) {
            view.showLoading();
        }
    }
}
