/*
 * An RxJava Consumer that ignores the value it receives and shows the something_wrong string on
 * the presenter's view through showError.
 */
package fennonia.callbacks;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.fennoNia.RetailerUserProfilePresenter;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class RetailerFailureConsumer<T> implements Consumer {
    public final RetailerUserProfilePresenter presenter;

    public RetailerFailureConsumer(RetailerUserProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object obj) {
        FennoNiaView view = this.presenter.getView();
        // The string is resolved only when a view exists, so nothing is looked up for a detached
        // presenter.
        if (view != null) {
            String string = this.presenter.context.getString(R.string.something_wrong);
            // Kotlin's check throws if getString gives null instead of passing null to showError.
            Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.string.something_wrong)");
            view.showError(string);
        }
    }
}
