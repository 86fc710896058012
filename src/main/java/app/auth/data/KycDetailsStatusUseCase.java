package app.auth.data;

import app.model.holder.ModelHolder;

import com.valbelix.vguardrishta.models.KycDetails;
import com.valbelix.vguardrishta.models.KycRetailerDetails;
import com.valbelix.vguardrishta.models.Status;

import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

public class KycDetailsStatusUseCase extends ParamUseCase<KycDetails, Observable<Status>> {
    public final ModelHolder dataRepository;

    public KycDetailsStatusUseCase(ModelHolder modelHolder) {
        // Requires a non-null repository; on null the constructor never completes, so
        // dataRepository is never null.
        if(modelHolder != null) {
            this.dataRepository = modelHolder;
        } else {
            Intrinsics.checkNotNullParameter(null, "dataRepository");
            throw null;
        }
    }

    /** The signed-in member's KYC (GET user/kycDetails). */
    public final Observable<KycDetails> getKycDetails() {
        return this.dataRepository.model.createService().getKycDetails();
    }

    /** POST user/updateKyc: id type and numbers, and the stored names of the uploaded photos. */
    public final Observable<Status> updateKyc(KycDetails kycDetails) {
        return this.dataRepository.model.createService().updateKyc(kycDetails);
    }

    /** POST user/updateKycReatiler: the retailer's PAN number and the stored name of its photo. */
    public final Observable<Status> updateRetailerKyc(KycRetailerDetails kycRetailerDetails) {
        return this.dataRepository.model.createService().updateRetailerKyc(kycRetailerDetails);
    }
}
