/*
 * Keeps a presenter alive across configuration changes and, when cleared, calls its onDetach and
 * drops it.
 */
package app.auth.contract;

import androidx.lifecycle.ViewModel;

public final class PresenterViewModel<V extends BaseView, P extends Presenter> extends ViewModel {

  public P presenter;

    @Override
    protected void onCleared() {
        if (presenter != null)
            presenter.onDetach();
        presenter = null;
    }
}
