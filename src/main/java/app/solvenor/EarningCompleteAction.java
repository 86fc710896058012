/*
 * Rx Action for the solve-nor earnings request that hides the loading indicator on the attached
 * view and does nothing when the presenter has no view.
 */
package app.solvenor;

import com.valbelix.vguardrishta.ui.components.vguard.solveNor.SolveNorPresenter;

import io.reactivex.functions.Action;

public final class EarningCompleteAction implements Action {
    public final SolveNorPresenter presenter;

    public EarningCompleteAction(SolveNorPresenter solveNorPresenter) {
        this.presenter = solveNorPresenter;
    }

    @Override
    public final void run() {
        SolveNorView view = this.presenter.getView();
        if (view != null) {
            view.hideLoading();
        }
    }
}
