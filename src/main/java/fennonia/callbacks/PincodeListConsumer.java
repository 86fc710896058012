package fennonia.callbacks;

import com.valbelix.vguardrishta.models.PincodeDetails;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.fennoNia.RetailerUserProfilePresenter;

import java.util.List;

import y.o.b.o;
import w.a.w.g;

/**
 * Passes the received pincode list to the view unchanged.
 */
public final class PincodeListConsumer<T> implements g {
    public final RetailerUserProfilePresenter presenter;

    public PincodeListConsumer(RetailerUserProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object obj) {
        List<PincodeDetails> list = (List) obj;
        // If no view is attached, the list is dropped.
        FennoNiaView view = this.presenter.getView();
        if (view != null) {
            o.b(list, "it");
            view.showPincodeList(list);
        }
    }
}
