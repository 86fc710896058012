/*
 * Subscribe hook for the earnings request that shows the attached view's loading indicator when
 * the stream is subscribed, ignores the Disposable, and skips the call when no view is attached.
 */
package app.solvenor;

import com.valbelix.vguardrishta.ui.components.vguard.solveNor.SolveNorPresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class EarningSubscribeConsumer<T> implements Consumer<Disposable> {
    public final SolveNorPresenter presenter;

    public EarningSubscribeConsumer(SolveNorPresenter solveNorPresenter) {
        this.presenter = solveNorPresenter;
    }

    @Override
    public final void accept(Disposable disposable) {
        SolveNorView view = this.presenter.getView();
        if (view != null) {
            view.showLoading();
        }
    }
}
