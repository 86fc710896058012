/*
 * Success callback that hands each received KycDetails to the presenter's view when one is
 * attached.
 */
package app.kyc.update;

import com.valbelix.vguardrishta.models.KycDetails;
import com.valbelix.vguardrishta.ui.components.vguard.updateKyc.UpdateKycPresenter;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Consumer for showing KycDetails.
 */
public final class KycDetailsConsumer<T> implements Consumer<KycDetails> {

    public final UpdateKycPresenter presenter;

    public KycDetailsConsumer(UpdateKycPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(KycDetails it) {
        UpdateKycView view = presenter.getView();
        if (view != null) {
            // The Kotlin intrinsic throws if the item is null, but this check only runs when a
            // view is attached.
            Intrinsics.checkExpressionValueIsNotNull(it, "it");
            view.showKycDetails(it);
        }
    }
}
