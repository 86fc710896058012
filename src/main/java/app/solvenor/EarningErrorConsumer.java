/*
 * Earnings error handler that replaces any Throwable with the generic something-wrong text from
 * the presenter's context and shows that text on the view.
 */
package app.solvenor;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.ui.components.vguard.solveNor.SolveNorPresenter;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class EarningErrorConsumer<T> implements Consumer<Throwable> {
    public final SolveNorPresenter presenter;

    public EarningErrorConsumer(SolveNorPresenter solveNorPresenter) {
        this.presenter = solveNorPresenter;
    }

    @Override
    public final void accept(Throwable throwable) {
        SolveNorView view = this.presenter.getView();
        if (view != null) {
            // The text is looked up only with a view attached, and the intrinsic check throws
            // IllegalStateException if getString yields null.
            String string = this.presenter.context.getString(R.string.something_wrong);
            Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.string.something_wrong)");
            view.showError(string);
        }
    }
}
