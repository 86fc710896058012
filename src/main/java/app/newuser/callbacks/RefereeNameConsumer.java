/*
 * An RxJava Consumer that receives a user record and shows that user's referee name as an info
 * message on the presenter's view. It shows an empty message when the user is null or has no
 * referee name.
 */
package app.newuser.callbacks;

import com.valbelix.vguardrishta.models.VguardCalnevikUser;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.newuser.NewUserRegPresenter;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class RefereeNameConsumer<T> implements Consumer {
    public final NewUserRegPresenter presenter;

    public RefereeNameConsumer(NewUserRegPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object obj) {
        // The value must be a VguardCalnevikUser or null; any other type throws ClassCastException
        // here.
        VguardCalnevikUser vguardCalnevikUser = (VguardCalnevikUser) obj;
        String emptyMessage = "";
        if (vguardCalnevikUser != null) {
            String refereeName = vguardCalnevikUser.getNameOfReferee();
            // A null or zero-length name takes the else branch. For example, a user whose referee
            // name is "" gets an info message of "".
            if (!(refereeName == null || refereeName.length() == 0)) {
                NewUserRegView view = this.presenter.getView();
                if (view != null) {
                    // The name is read a second time here rather than reusing refereeName, and the
                    // null check below applies to this second read.
                    String nameOfReferee = vguardCalnevikUser.getNameOfReferee();
                    if (nameOfReferee != null) {
                        view.showInfoMessage(nameOfReferee);
                        return;
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                } else {
                    // With no attached view, a non-empty name is not shown anywhere.
                    return;
                }
            } else {
                NewUserRegView view2 = this.presenter.getView();
                if (view2 != null) {
                    view2.showInfoMessage(emptyMessage);
                    return;
                }
                return;
            }
        }
        // This is reached only when the user itself is null, and it shows the same empty message
        // as the empty-name case.
        NewUserRegView view3 = this.presenter.getView();
        if (view3 != null) {
            view3.showInfoMessage(emptyMessage);
        }
    }
}
