/*
 * Reads user records through a service made from the injected ModelHolder's model. It returns the
 * login user details and the full profile, both as the same user type.
 */
package app.auth.data;

import app.model.holder.ModelHolder;

import com.valbelix.vguardrishta.models.User;
import com.valbelix.vguardrishta.models.VguardCalnevikUser;

import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

public class UserUseCase extends ParamUseCase<String, Observable<User>> {
    public final ModelHolder dataRepository;

    public UserUseCase(ModelHolder modelHolder) {
        if(modelHolder != null) {
            this.dataRepository = modelHolder;
        } else {
            Intrinsics.checkNotNullParameter(null, "dataRepository");
            throw null;
        }
    }

    /**
     * Calls getLoginUserDetails, a different request from getUserDetails below, although both emit
     * the same type.
     */
    public final Observable<VguardCalnevikUser> fetchVguardCalnevikUser() {
        return this.dataRepository.model.createService().getLoginUserDetails();
    }

    /** The signed-in member's full profile (user/userDetails). */
    public final Observable<VguardCalnevikUser> getUserDetails() {
        return this.dataRepository.model.createService().getUserDetails();
    }
}
