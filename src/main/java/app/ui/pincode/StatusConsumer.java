/*
 * Handles the Status returned by the re-KYC submission and turns it into a message on the
 * presenter's view. A null status shows the problem_occurred string, and code 200 shows the server
 * message as success. Code 400 shows the server message as an error.
 */
package app.ui.pincode;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.Status;
import com.valbelix.vguardrishta.ui.components.reupdateKyc.ReUpdateKycPresenter;

import app.form.utils.FormUtils;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class StatusConsumer<T> implements Consumer {
    public final ReUpdateKycPresenter presenter;

    public StatusConsumer(ReUpdateKycPresenter reUpdateKycPresenter) {
        this.presenter = reUpdateKycPresenter;
    }

    @Override
    public final void accept(Object it) {
        ReUpdateKycView view;
        Status status = (Status) it;
        ReUpdateKycPresenter reUpdateKycPresenter = this.presenter;
        if (reUpdateKycPresenter != null) {
            // A null status gets the generic problem_occurred text through FormUtils instead of a
            // server message.
            if (status == null) {
                view = reUpdateKycPresenter.getView();
                if (view != null) {
                    FormUtils.showMessage(reUpdateKycPresenter.context, R.string.problem_occurred, "context.getString(R.string.problem_occurred)", view);
                }
            } else if (status.getCode() == 200) {
                view = reUpdateKycPresenter.getView();
                if (view != null) {
                    String message = status.getMessage();
                    // A 200 status whose message is null throws instead of showing empty text.
                    if (message != null) {
                        view.showSuccessMessage(message);
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                }
            } else if (status.getCode() == 400) {
                view = reUpdateKycPresenter.getView();
                if (view != null) {
                    String message2 = status.getMessage();
                    // The 400 path has the same rule: its message must be non-null or this throws.
                    if (message2 != null) {
                        view.showErrorMessage(message2);
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                }
            }
        } else {
            throw null;
        }
    }
}
