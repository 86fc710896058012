/*
 * Error handler for the schemes request that does not read the Throwable and instead shows the
 * generic something-wrong string, taken from the presenter's context.
 */
package app.schemes;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.ui.components.vguard.schemes.SchemeAndOffersPresenter;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class SchemesErrorConsumer<T> implements Consumer<Throwable> {
    public final SchemeAndOffersPresenter presenter;

    public SchemesErrorConsumer(SchemeAndOffersPresenter schemeAndOffersPresenter) {
        this.presenter = schemeAndOffersPresenter;
    }

    @Override
    public final void accept(Throwable throwable) {
        SchemesAndOffersView view = this.presenter.getView();
        if (view != null) {

            // The string is looked up only when a view is attached, and the Kotlin intrinsic check
            // throws if getString returns null.
            String string = this.presenter.context.getString(R.string.something_wrong);
            Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.string.something_wrong)");
            view.showError(string);
        }
    }
}
