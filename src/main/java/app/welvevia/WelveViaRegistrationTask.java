/*
 * Runs WelveVia customer registration in two stages. On a background thread it encodes the
 * warranty and bill files held by the app session into the registration object. On the main thread
 * it then either submits the registration through the presenter's repository or shows a
 * file-upload error. The first stage reports success with a Status of code 200, and code 400 means
 * an encoding step failed. Loading is shown in onPreExecute, hidden in onPostExecute, shown again
 * by the subscribe hook while the request runs, and hidden at the end by the completion action.
 */
package app.welvevia;

import android.os.AsyncTask;

import app.auth.data.RemoteProductListUseCase;
import app.base.listener.FileUtils;
import app.base.listener.AppSession;

import app.util.AppUtils;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.CustomerDetailsRegistration;
import com.valbelix.vguardrishta.ui.components.vguard.welveviaProductRegistration.WelveViaProductPresenter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

// The model Status is fully qualified because AsyncTask.Status shadows it inside this class
public final class WelveViaRegistrationTask extends AsyncTask<Void, Void, com.valbelix.vguardrishta.models.Status> {
    public final WelveViaProductPresenter presenter;
    /**
     * Filled in on the background thread, then read on the main thread as the request body.
     */
    public final CustomerDetailsRegistration registration;

    public WelveViaRegistrationTask(WelveViaProductPresenter welveViaProductPresenter, CustomerDetailsRegistration customerDetailsRegistration) {
        this.presenter = welveViaProductPresenter;
        this.registration = customerDetailsRegistration;
    }

    @Override
    public void onPreExecute() {
        WelveViaProductView view = this.presenter.getView();
        if (view != null) {
            view.showLoading();
        }
        super.onPreExecute();
    }

    // Encodes the attached warranty and bill files into the registration
    @Override
    public com.valbelix.vguardrishta.models.Status doInBackground(Void... params) {
        // A null params array makes the intrinsic throw a NullPointerException, so the throw null
        // after it is never reached.
        if (params == null) {
            Intrinsics.checkNotNullParameter(null, "params");
            throw null;
        }
        // Each file is optional: when the session holds none, that photo field keeps its current
        // value and the step is skipped.
        File warrantyFile = AppSession.getInstance().getWarrantyFile();
        if (warrantyFile != null) {
            String warrantyPhoto = FileUtils.encodeFile(warrantyFile, "WARRANTY", "");
            // A null or empty encoding result ends the task at once with 400, so a failed warranty
            // encoding means the bill file is never encoded.
            if (!(warrantyPhoto == null || warrantyPhoto.length() == 0)) {
                this.registration.setWarrantyPhoto(warrantyPhoto);
            } else {
                return new com.valbelix.vguardrishta.models.Status(400, "Failed");
            }
        }

        File billDetailsFile = AppSession.getInstance().getBillDetailsFile();
        if (billDetailsFile != null) {
            String billDetails = FileUtils.encodeFile(billDetailsFile, "BILL", "");
            if (!(billDetails == null || billDetails.length() == 0)) {
                this.registration.setBillDetails(billDetails);
            } else {
                return new com.valbelix.vguardrishta.models.Status(400, "Failed");
            }
        }

        // Reached when every file present encoded to a non-empty string, including the case where
        // neither file exists.
        return new com.valbelix.vguardrishta.models.Status(200, "SUCCESS");
    }

    @Override
    public void onPostExecute(com.valbelix.vguardrishta.models.Status status) {
        // Loading is hidden before the status is checked, so it is cleared on both the submit path
        // and the upload-error path.
        WelveViaProductView view = this.presenter.getView();
        if (view != null) {
            view.hideLoading();
        }
        if (status == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // Only code 200 goes on to the network call; the 400 from doInBackground, or any other
        // code, falls through to the upload-error message.
        if (status.getCode() == 200) {
            WelveViaProductPresenter welveViaProductPresenter = this.presenter;
            CompositeDisposable compositeDisposable = welveViaProductPresenter.disposables;
            // When the presenter has no disposables container, the registration is not sent and
            // nothing is shown.
            if (compositeDisposable != null) {
                RemoteProductListUseCase airCoolingRepository = welveViaProductPresenter.repository;
                if (this.registration == null) {
                    Intrinsics.checkNotNullParameter(null, "cdr");
                    throw null;
                }
                // The request from the repository's service factory goes through the app's
                // scheduler helper, then gets the loading, completion, success and error handlers
                // of this package.
                Disposable disposable = AppUtils.applySchedulers(airCoolingRepository.serviceFactory.createService().registerWelveViaCustomer(this.registration)).doOnSubscribe(new WelveViaSubscribeConsumer(welveViaProductPresenter)).doFinally(new WelveViaCompleteAction(welveViaProductPresenter)).subscribe(new CouponResponseConsumer(welveViaProductPresenter), new WelveViaErrorConsumer(welveViaProductPresenter));
                // Adding the subscription to the presenter's container means that disposing the
                // container also cancels the request.
                compositeDisposable.add(disposable);
                return;
            }
            return;
        }
        WelveViaProductView currentView = this.presenter.getView();
        if (currentView != null) {
            String string = this.presenter.context.getString(R.string.file_upload_issue);
            Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.string.file_upload_issue)");
            currentView.showUploadError(string);
        }
    }
}
