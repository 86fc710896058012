/*
 * Sends profile and KYC updates. updateProfile posts the edited user object, and reUpdateKyc posts
 * the KYC data after re-verification. Each goes through a service from the injected ModelHolder's
 * model.
 */
package app.auth.data;

import app.model.holder.ModelHolder;

import com.valbelix.vguardrishta.models.Status;
import com.valbelix.vguardrishta.models.VguardCalnevikUser;

import io.reactivex.Observable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class UserValidationUseCase extends ParamUseCase<Unit, Observable<VguardCalnevikUser>> {
    public final ModelHolder dataRepository;

    public UserValidationUseCase(ModelHolder modelHolder) {
        if (modelHolder != null) {
            this.dataRepository = modelHolder;
        } else {
            Intrinsics.checkNotNullParameter(null, "dataRepository");
            throw null;
        }
    }

    public final Observable<Status> updateProfile(VguardCalnevikUser vru) {
        // Only updateProfile guards its argument: a null vru throws before a service is made,
        // while reUpdateKyc forwards null as it is.
        if (vru != null) {
            return this.dataRepository.model.createService().updateProfile(vru);
        }
        Intrinsics.checkNotNullParameter(null, "vru");
        throw null;
    }

    /** The KYC update after re-verification (POST user/reUpdateUserForKyc). */
    public final Observable<Status> reUpdateKyc(VguardCalnevikUser user) {
        return this.dataRepository.model.createService().reUpdateUserForKyc(user);
    }
}
