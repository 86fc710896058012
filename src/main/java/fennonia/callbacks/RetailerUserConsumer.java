/*
 * An RxJava Consumer that passes a received user record to the presenter's view to be shown as the
 * profile.
 */
package fennonia.callbacks;

import com.valbelix.vguardrishta.models.VguardCalnevikUser;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.fennoNia.RetailerUserProfilePresenter;

import io.reactivex.functions.Consumer;

public final class RetailerUserConsumer<T> implements Consumer {
    public final RetailerUserProfilePresenter presenter;

    public RetailerUserConsumer(RetailerUserProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object obj) {
        // The value must be a VguardCalnevikUser or null; any other type throws ClassCastException
        // here.
        VguardCalnevikUser vguardCalnevikUser = (VguardCalnevikUser) obj;
        // A null user is dropped silently, so the view keeps whatever profile it showed before.
        if (vguardCalnevikUser != null) {
            FennoNiaView view = this.presenter.getView();
            if (view != null) {
                view.showUserProfile(vguardCalnevikUser);
            }
        }
    }
}
