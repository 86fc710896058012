/*
 * An RxJava Consumer that passes each emitted list of pincode details to the presenter's view
 * through showPincodeList.
 */
package fennonia.callbacks;

import com.valbelix.vguardrishta.models.PincodeDetails;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.fennoNia.RetailerUserProfilePresenter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class PincodeListConsumer<T> implements Consumer {
    public final RetailerUserProfilePresenter presenter;

    public PincodeListConsumer(RetailerUserProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object obj) {
        // This is an unchecked cast, so a list of another element type goes through here
        // unnoticed.
        List<PincodeDetails> list = (List) obj;
        FennoNiaView view = this.presenter.getView();
        if (view != null) {
            // A null list throws here instead of reaching the view, but only when a view is
            // attached.
            Intrinsics.checkExpressionValueIsNotNull(list, "it");
            view.showPincodeList(list);
        }
    }
}
