package app.auth.data;

import app.model.holder.ModelHolder;

import com.valbelix.vguardrishta.models.Status;
import com.valbelix.vguardrishta.models.VguardCalnevikUser;

import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

public class UserVerificationUseCase extends ParamUseCase<VguardCalnevikUser, Observable<Status>> {
    public final ModelHolder dataRepository;

    public UserVerificationUseCase(ModelHolder modelHolder) {
        // Requires a non-null repository; on null the constructor never completes, so
        // dataRepository is never null.
        if(modelHolder != null) {
            this.dataRepository = modelHolder;
        } else {
            Intrinsics.checkNotNullParameter(null, "dataRepository");
            throw null;
        }
    }

    /** Sends an OTP to a mobile number not registered yet; refused for a registered one. */
    public Observable<Status> validateNewMobileNo(VguardCalnevikUser user) {
        return this.dataRepository.model.createService().validateNewMobileNo(user);
    }

    public Observable<Status> validateNewUserOtp(VguardCalnevikUser user) {
        return this.dataRepository.model.createService().validateNewUserOtp(user);
    }

    /** The member whose referral code this is; only nameOfReferee is read. */
    public Observable<VguardCalnevikUser> getReferralName(String referralCode) {
        return this.dataRepository.model.createService().getReferralName(referralCode);
    }
}
