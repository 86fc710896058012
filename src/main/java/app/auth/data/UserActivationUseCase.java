/*
 * Runs the two-step mobile re-verification. generateReverifyOtp asks the backend to send an OTP,
 * and validateReverifyOtp then checks the code. Both send the user object through a service made
 * from the injected ModelHolder's model and return Status. Keeping the calls in that order is up
 * to the caller.
 */
package app.auth.data;

import app.model.holder.ModelHolder;

import com.valbelix.vguardrishta.models.Status;
import com.valbelix.vguardrishta.models.VguardCalnevikUser;

import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

public final class UserActivationUseCase extends ParamUseCase<VguardCalnevikUser, Observable<Status>> {
    public final ModelHolder dataRepository;

    public UserActivationUseCase(ModelHolder modelHolder) {
        if(modelHolder != null) {
            this.dataRepository = modelHolder;
        } else {
            // A null holder throws here.
            Intrinsics.checkNotNullParameter(null, "dataRepository");
            throw null;
        }
    }

    /** Sends an OTP to re-verify the registered mobile (loginOtpUserName). */
    public final Observable<Status> generateReverifyOtp(VguardCalnevikUser user) {
        return this.dataRepository.model.createService().generateReverifyOtp(user);
    }

    /** Checks the re-verification OTP (loginOtpUserName, otp). */
    public final Observable<Status> validateReverifyOtp(VguardCalnevikUser user) {
        return this.dataRepository.model.createService().validateReverifyOtp(user);
    }
}
