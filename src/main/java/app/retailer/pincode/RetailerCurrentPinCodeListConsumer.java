/*
 * Acts as an RxJava success callback for a pincode lookup on the UpdateFennoNia screen, forwarding
 * the list to the view's current-address pincodes.
 */
package app.retailer.pincode;

import com.valbelix.vguardrishta.models.PincodeDetails;
import com.valbelix.vguardrishta.ui.components.vguard.updateFennoNia.UpdateFennoNiaPresenter;

import java.util.List;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Delivers the pin code lookup result only to the current address pin list, never to the main one.
 */
public final class RetailerCurrentPinCodeListConsumer<T> implements Consumer<List<PincodeDetails>> {
    public final UpdateFennoNiaPresenter presenter;


    public RetailerCurrentPinCodeListConsumer(UpdateFennoNiaPresenter updateFennoNiaPresenter) {
        this.presenter = updateFennoNiaPresenter;
    }

    @Override
    public void accept(List<PincodeDetails> pinCodes) {
        // The result is dropped without notice while no view is attached.
        RetailerView view = presenter.getView();
        if (view != null) {
            // The Kotlin intrinsic throws here, naming "it", when the emitted list is null, so a
            // null never reaches the view.
            Intrinsics.checkExpressionValueIsNotNull(pinCodes, "it");
            view.showCurrentPincodes(pinCodes);
        }
    }
}
