/*
 * Subscription hook that shows loading on the ElneRiaPresenter's view when it receives a
 * Disposable. The Disposable is neither kept nor disposed, and nothing happens if no view is
 * attached.
 */
package app.elneria;

import com.valbelix.vguardrishta.ui.components.vguard.elneria.ElneRiaPresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class ElneRiaStartConsumer<T> implements Consumer<Disposable> {
    public final ElneRiaPresenter presenter;


    public ElneRiaStartConsumer(ElneRiaPresenter elneRiaPresenter) {
        this.presenter = elneRiaPresenter;
    }

    @Override
    public void accept(Disposable it)  {
        ElneRiaView view = presenter.getView();
        if(view != null){
            view.showLoading();
        }
    }
}
