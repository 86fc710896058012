/*
 * An RxJava Consumer that ignores the value it receives and hides the loading indicator on the
 * presenter's view.
 */
package fennonia.callbacks;

import com.valbelix.vguardrishta.ui.components.vguard.fragment.fennoNia.RetailerUserProfilePresenter;

import io.reactivex.functions.Consumer;

public final class RetailerSuccessConsumer<T> implements Consumer {
    public final RetailerUserProfilePresenter presenter;

    public RetailerSuccessConsumer(RetailerUserProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object obj) {
        FennoNiaView view = this.presenter.getView();
        // With no attached view, the value is dropped and nothing is hidden.
        if (view != null) {
            view.hideLoading();
        }
    }
}
