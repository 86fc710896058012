/*
 * Registers a new user by posting the user object through a service created from the injected
 * ModelHolder's model. It returns the backend's Status.
 */
package app.auth.data;

import app.model.holder.ModelHolder;

import com.valbelix.vguardrishta.models.Status;
import com.valbelix.vguardrishta.models.VguardCalnevikUser;

import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

public class UserRegistrationUseCase extends ParamUseCase<VguardCalnevikUser, Observable<Status>> {
    public final ModelHolder dataRepository;

    public UserRegistrationUseCase(ModelHolder modelHolder) {
        if(modelHolder != null) {
            this.dataRepository = modelHolder;
        } else {
            Intrinsics.checkNotNullParameter(null, "dataRepository");
            throw null;
        }
    }

    /**
     * The object is sent exactly as the caller built it; no field is checked or filled in here.
     */
    public Observable<Status> registerUser(VguardCalnevikUser vru) {
        return this.dataRepository.model.createService().registerUser(vru);
    }
}
