/*
 * Subscribe hook for the schemes request that shows the loading indicator when the stream is
 * subscribed, without using the Disposable argument.
 */
package app.schemes;

import com.valbelix.vguardrishta.ui.components.vguard.schemes.SchemeAndOffersPresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class SchemesSubscribeConsumer<T> implements Consumer<Disposable> {
    public final SchemeAndOffersPresenter presenter;

    public SchemesSubscribeConsumer(SchemeAndOffersPresenter schemeAndOffersPresenter) {
        this.presenter = schemeAndOffersPresenter;
    }

    @Override
    public final void accept(Disposable disposable) {
        SchemesAndOffersView view = this.presenter.getView();
        // With no view attached there is nothing to show, so the call is skipped.
        if (view != null) {
            view.showLoading();
        }
    }
}
