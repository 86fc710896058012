/*
 * Wraps the forgot-password request. The user object goes through a service made from the injected
 * ModelHolder's model, and the backend's Status comes back as an Observable.
 */
package app.auth.data;

import app.model.holder.ModelHolder;

import com.valbelix.vguardrishta.models.Status;
import com.valbelix.vguardrishta.models.VguardCalnevikUser;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class RepositoryHolder {
    public final ModelHolder dataRepository;

    public RepositoryHolder(ModelHolder modelHolder) {
        if (modelHolder != null) {
            this.dataRepository = modelHolder;
        } else {
            // Throws for a null holder, so dataRepository is always set on a built instance.
            Intrinsics.checkNotNullParameter(null, "dataRepository");
            throw null;
        }
    }

    /** Asks the backend to send a new password to the registered mobile (loginOtpUserName). */
    public final Observable<Status> forgotPassword(VguardCalnevikUser user) {
        return this.dataRepository.model.createService().forgotPassword(user);
    }
}
