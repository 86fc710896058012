package app.auth.contract;

import u.n.w_2;

public final class PresenterViewModel<V extends BaseView, P extends Presenter> extends w_2 {

  public P presenter;

    @Override
    public void a() {
        // Detach and drop the held presenter, so the next BaseFragment using this view model
        // creates a fresh one.
        if (presenter != null)
            presenter.onDetach();
        presenter = null;
    }
}
