/*
 * Error callback for the ZalroVik request. Any Throwable becomes the something_wrong string
 * resource, read through the presenter's context and shown on the view.
 */
package app.zalrovik;

import android.content.Context;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.ui.components.vguard.zalroVik.ZalroVikPresenter;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ZalroVikErrorConsumer<T> implements Consumer<Throwable> {
    public final ZalroVikPresenter presenter;

    public ZalroVikErrorConsumer(ZalroVikPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Throwable it) {
        ZalroVikView view = this.presenter.getView();
        // Without a view, the string is not looked up and the error is dropped.
        if (view != null) {
            Context context = this.presenter.context;
            String string = context.getString(R.string.something_wrong);
            Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.string.something_wrong)");
            view.showError(string);
        }
    }
}
