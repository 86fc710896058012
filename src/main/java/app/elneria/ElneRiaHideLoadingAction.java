/*
 * An RxJava Action that hides the loading indicator on the presenter's current view when run, or
 * does nothing if no view is attached.
 */
package app.elneria;

import com.valbelix.vguardrishta.ui.components.vguard.elneria.ElneRiaPresenter;

import io.reactivex.functions.Action;

public final class ElneRiaHideLoadingAction implements Action {
    public final ElneRiaPresenter presenter;


    public ElneRiaHideLoadingAction(ElneRiaPresenter elneRiaPresenter) {
        this.presenter = elneRiaPresenter;
    }

    @Override
    public final void run()  {
        ElneRiaView view = presenter.getView();
        if(view != null){
            view.hideLoading();
        }
    }
}
