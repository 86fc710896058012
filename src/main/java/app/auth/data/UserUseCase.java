package app.auth.data;

import app.model.holder.ModelHolder;

import com.valbelix.vguardrishta.models.User;
import com.valbelix.vguardrishta.models.VguardCalnevikUser;

import w.a.q;
import y.o.b.o;

public class UserUseCase extends ParamUseCase<String, q<User>> {
    public final ModelHolder dataRepository;

    public UserUseCase(ModelHolder modelHolder) {
        // Requires a non-null repository; on null the constructor never completes, so
        // dataRepository is never null.
        if(modelHolder != null) {
            this.dataRepository = modelHolder;
        } else {
            o.g("dataRepository");
            throw null;
        }
    }

    public final q<VguardCalnevikUser> fetchVguardCalnevikUser() {
        return this.dataRepository.remoteDataSource.getService().getVguardCalnevikUser();
    }
}
