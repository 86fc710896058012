/*
 * Reads and writes bank data through a service built from the injected ModelHolder's model. It
 * covers the list of banks, the member's own account, and an update of that account. Each call
 * creates its service on demand and passes the backend's Observable straight back.
 */
package app.auth.data;

import app.model.holder.ModelHolder;

import com.valbelix.vguardrishta.models.BankDetail;
import com.valbelix.vguardrishta.models.ProductOrder;
import com.valbelix.vguardrishta.models.Status;

import java.util.List;

import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

public class BankDetailsUseCase extends ParamUseCase<ProductOrder, Observable<Status>> {
    public final ModelHolder dataRepository;

    public BankDetailsUseCase(ModelHolder modelHolder) {
        if (modelHolder != null) {
            this.dataRepository = modelHolder;
        } else {
            // A null holder stops construction here, because the check throws before throw null
            // runs.
            Intrinsics.checkNotNullParameter(null, "dataRepository");
            throw null;
        }
    }

    /**
     * Returns the full list of banks, as opposed to the single saved account that fetchBankDetail
     * returns.
     */
    public final Observable<List<BankDetail>> fetchBankDetails() {
        return this.dataRepository.model.createService().getBanks();
    }

    /** The signed-in member's own bank account (GET user/bankDetails). */
    public final Observable<BankDetail> fetchBankDetail() {
        return this.dataRepository.model.createService().getBankDetails();
    }

    /** POST user/updateBank. */
    public final Observable<Status> updateBank(BankDetail bankDetail) {
        return this.dataRepository.model.createService().updateBank(bankDetail);
    }
}
