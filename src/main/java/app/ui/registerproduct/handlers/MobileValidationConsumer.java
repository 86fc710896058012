/*
 * Passes the mobile number validation result to the presenter's view. The Kotlin null check on the
 * result runs only after a view is found, and it throws if the result is null.
 */
package app.ui.registerproduct.handlers;

import com.valbelix.vguardrishta.models.MobileValidation;
import com.valbelix.vguardrishta.ui.components.vguard.registerProduct.RegisterProductPresenter;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class MobileValidationConsumer<T> implements Consumer<MobileValidation> {
    public final RegisterProductPresenter presenter;

    public MobileValidationConsumer(RegisterProductPresenter presenter) {
        this.presenter = presenter;
    }

    public void accept(MobileValidation it) {
        RegisterProductView presenterView = presenter.getView();
        if (presenterView != null) {
            Intrinsics.checkExpressionValueIsNotNull(it, "it");
            presenterView.showMobileValidation(it);
        }
    }
}
