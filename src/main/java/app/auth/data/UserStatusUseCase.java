/*
 * Covers OTP login under names that do not show it. submitUser asks the backend for a login OTP,
 * and updateUser validates it. Both go through a service made from the injected ModelHolder's
 * model.
 */
package app.auth.data;

import app.model.holder.ModelHolder;

import com.valbelix.vguardrishta.models.Status;
import com.valbelix.vguardrishta.models.VguardCalnevikUser;

import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

public final class UserStatusUseCase extends ParamUseCase<VguardCalnevikUser, Observable<Status>> {
    public final ModelHolder dataRepository;

    public UserStatusUseCase(ModelHolder modelHolder) {
        if(modelHolder != null) {
            this.dataRepository = modelHolder;
        } else {
            Intrinsics.checkNotNullParameter(null, "dataRepository");
            throw null;
        }
    }

    public Observable<Status> submitUser(VguardCalnevikUser vru) {
        return this.dataRepository.model.createService().generateLoginOtp(vru);
    }

    /**
     * Checks the OTP that submitUser requested, so it follows that call.
     */
    public final Observable<Status> updateUser(VguardCalnevikUser user) {
        return this.dataRepository.model.createService().validateLoginOtp(user);
    }
}
