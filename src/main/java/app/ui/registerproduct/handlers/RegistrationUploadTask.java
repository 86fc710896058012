/*
 * Prepares and submits a product registration. On a background thread it encodes the warranty and
 * bill files held in the app session into strings on the registration. It returns Status 200 when
 * every present file encoded, or 400 when one gave null or an empty string. On the main thread,
 * onPostExecute hides the progress shown in onPreExecute. It then either sends registerCustomer
 * through the presenter's repository or shows the file upload error.
 */
package app.ui.registerproduct.handlers;

import android.os.AsyncTask;

import app.util.AppUtils;
import app.base.listener.FileUtils;
import app.auth.data.RemoteProductListUseCase;
import app.base.listener.AppSession;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.CustomerDetailsRegistration;
import com.valbelix.vguardrishta.ui.components.vguard.registerProduct.RegisterProductPresenter;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class RegistrationUploadTask extends AsyncTask<Void, Void, com.valbelix.vguardrishta.models.Status> {
    public final CustomerDetailsRegistration registration;
    public final RegisterProductPresenter presenter;
    /**
     * Becomes the silent flag of CouponResponseConsumer; when true, the coupon response is shown
     * without checking its error code.
     */
    public final boolean isFinal;

    public RegistrationUploadTask(RegisterProductPresenter presenter, CustomerDetailsRegistration registration, boolean isFinal) {
        this.presenter = presenter;
        this.registration = registration;
        this.isFinal = isFinal;
    }

    @Override
    public void onPreExecute() {
        RegisterProductView presenterView = presenter.getView();
        if (presenterView != null) {
            presenterView.showProgress();
        }
        super.onPreExecute();
    }

    @Override
    public com.valbelix.vguardrishta.models.Status doInBackground(Void... params) {
        // A null varargs array fails the Kotlin parameter check, which throws before any file is
        // read.
        if (params == null) {
            Intrinsics.checkNotNullParameter(null, "params");
            throw null;
        }
        // The warranty is encoded before the bill, and a warranty failure returns 400 before the
        // bill file is touched. A null file is skipped, not treated as an error.
        File warrantyFile = AppSession.getData().getWarrantyFile();
        if (warrantyFile != null) {
            String encodedWarranty = FileUtils.encodeFile(warrantyFile, "WARRANTY", "");
            if (encodedWarranty == null || encodedWarranty.length() == 0) {
                return new com.valbelix.vguardrishta.models.Status(400, "Failed");
            }
            // The registration is changed in place, so the object sent later carries the encoded
            // strings.
            registration.setWarrantyPhoto(encodedWarranty);
        }

        File billFile = AppSession.getData().getBillDetailsFile();
        if (billFile != null) {
            String encodedBill = FileUtils.encodeFile(billFile, "BILL", "");
            if (encodedBill == null || encodedBill.length() == 0) {
                return new com.valbelix.vguardrishta.models.Status(400, "Failed");
            }
            registration.setBillDetails(encodedBill);
        }
        // Also reached when neither file is set, so a registration with no attachments still
        // counts as success.
        return new com.valbelix.vguardrishta.models.Status(200, "SUCCESS");
    }

    @Override
    public void onPostExecute(com.valbelix.vguardrishta.models.Status status) {
        RegisterProductView presenterView = presenter.getView();
        if (presenterView != null) {
            presenterView.hideProgress();
        }

        if (status == null) {
            Intrinsics.throwNpe();
        }

        // Only code 200 sends the request. For example, the 400 from a failed encode goes to the
        // file upload error below.
        if (status.getCode() == 200) {
            io.reactivex.disposables.CompositeDisposable compositeDisposable = presenter.disposables;
            // Without a disposables container the request is not sent and no message is shown.
            if (compositeDisposable != null) {
                RemoteProductListUseCase repository = presenter.repository;
                if (registration == null) {
                    Intrinsics.checkNotNullParameter(null, "cdr");
                    throw null;
                }
                // LoadingConsumer shows progress again on subscribe, and DismissProgressAction
                // hides it after success, error or disposal. Keeping the subscription in the
                // presenter's CompositeDisposable ties its lifetime to that container.
                compositeDisposable.add(AppUtils.applySchedulers(repository.serviceFactory.createService().registerCustomer(registration))
                        .doOnSubscribe(new LoadingConsumer<>(presenter))
                        .doFinally(new DismissProgressAction(presenter))
                        .subscribe(new CouponResponseConsumer<>(presenter, isFinal), new RegisterErrorConsumer<>(presenter)));
            }
        } else {
            // The view is fetched again because the first lookup ran before the status check.
            presenterView = presenter.getView();
            if (presenterView != null) {
                String string = presenter.context.getString(R.string.file_upload_issue);
                Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.string.file_upload_issue)");
                presenterView.showError(string);
            }
        }
    }
}
