/*
 * Turns any error from an RxJava stream into the generic something_wrong text on the
 * ElneRiaPresenter's view. The Throwable itself is never inspected.
 */
package app.elneria;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.ui.components.vguard.elneria.ElneRiaPresenter;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ElneRiaErrorConsumer<T> implements Consumer<Throwable> {
    public final ElneRiaPresenter presenter;


    public ElneRiaErrorConsumer(ElneRiaPresenter elneRiaPresenter) {
        this.presenter = elneRiaPresenter;
    }

    @Override
    public void accept(Throwable it) {
        ElneRiaView view = presenter.getView();
        // If no view is attached, the error is dropped and nothing is shown.
        if(view != null){
            String error = presenter.context.getString(R.string.something_wrong);
            // Throws if getString returned null, so showError never receives null.
            Intrinsics.checkExpressionValueIsNotNull(error,"context.getString(R.string.something_wrong)");
            view.showError(error);
        }
    }
}
