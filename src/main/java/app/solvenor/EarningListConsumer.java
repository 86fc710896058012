/*
 * Success handler for the earnings request that chooses between the empty state and the earnings
 * list.
 */
package app.solvenor;

import com.valbelix.vguardrishta.models.SolveNor;
import com.valbelix.vguardrishta.ui.components.vguard.solveNor.SolveNorPresenter;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class EarningListConsumer<T> implements Consumer<List<SolveNor>> {
    public final SolveNorPresenter presenter;

    public EarningListConsumer(SolveNorPresenter solveNorPresenter) {
        this.presenter = solveNorPresenter;
    }

    @Override
    public final void accept(List<SolveNor> list) {
        // A null list and an empty list are treated alike, so a response with zero entries shows
        // the empty state rather than an empty list; either branch does nothing without a view.
        if (list == null || list.isEmpty()) {
            SolveNorView view = this.presenter.getView();
            if (view != null) {
                view.showEmptyState();
                return;
            }
            return;
        }
        SolveNorView view = this.presenter.getView();
        if (view != null) {
            view.showSchemeEarnings(list);
        }
    }
}
