/*
 * Subscription hook that shows loading on the attached RetailerView. RetailerUploadTask passes it
 * to doOnSubscribe, so loading reappears when the profile update subscribes. The Disposable is
 * ignored.
 */
package app.retailer.pincode;

import com.valbelix.vguardrishta.ui.components.vguard.updateFennoNia.UpdateFennoNiaPresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class RetailerStartConsumer<T> implements Consumer<Disposable> {
    public final UpdateFennoNiaPresenter presenter;


    public RetailerStartConsumer(UpdateFennoNiaPresenter updateFennoNiaPresenter) {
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
