/*
 * Runs a ticket submission in two stages across threads: onPreExecute shows progress,
 * doInBackground uploads any stored issue photo and reports the result as a Status, and
 * onPostExecute hides progress, then either submits the ticket through the presenter's repository
 * or shows an upload error. The same ticket instance is used throughout, since the uploaded image
 * name is written into it before submission.
 */
package app.ticket;

import android.os.AsyncTask;

import app.auth.data.RaiseTicketUseCase;
import app.base.listener.AppSession;
import app.base.listener.FileUtils;
import app.util.AppUtils;

import com.valbelix.vguardrishta.models.RaiseTicket;
import com.valbelix.vguardrishta.ui.components.vguard.raiseTicket.RaiseTicketPresenter;

import java.io.File;

import io.reactivex.disposables.CompositeDisposable;
import kotlin.jvm.internal.Intrinsics;

/* Uploads the issue photo first, then submits the ticket. */
public final class UploadTicketTask extends AsyncTask {

    public final RaiseTicketPresenter presenter;

    public final RaiseTicket ticket;

    @Override
    public Object doInBackground(Object[] params) {
        String imageName;

        if (params == null) {
            Intrinsics.checkNotNullParameter(null, "params");
            throw null;
        }
        // With no stored photo the upload is skipped and the result is 200, so a ticket without an
        // image is still submitted.
        File photoFile = AppSession.INSTANCE.getAppData().getIssuePhotoFile();
        if (photoFile != null) {
            imageName = FileUtils.uploadFile(photoFile, "TICKET", "");

            // A null or empty name means the upload failed; returning 400 stops the submit in
            // onPostExecute.
            if ((imageName != null) && imageName.length() != 0) {
                ticket.setImagePath(imageName);

            } else {
                return new com.valbelix.vguardrishta.models.Status(400, "Failed");
            }
        }

        return new com.valbelix.vguardrishta.models.Status(200, "SUCCESS");
    }

    @Override
    public void onPostExecute(Object result) {
        com.valbelix.vguardrishta.models.Status status = (com.valbelix.vguardrishta.models.Status) result;
        // Progress is hidden before the submit starts; TicketStartProgressConsumer shows it again
        // on subscribe.
        TicketView view = presenter.getView();
        if (view != null) {
            view.hideProgress();
        }

        if (status == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        if (status.getCode() == 200) {
            RaiseTicketPresenter presenter = this.presenter;
            RaiseTicket ticket = this.ticket;
            CompositeDisposable disposables = presenter.disposables;
            // If the presenter has no disposable container, the ticket is not submitted and
            // nothing is shown.
            if (disposables != null) {
                RaiseTicketUseCase useCase = presenter.ticketRepository;
                if (ticket == null) {
                    Intrinsics.checkNotNullParameter(null, "rt");
                    throw null;
                }
                // The subscription is kept in the presenter's container so it can be disposed with
                // the others, and the status and error consumers report the outcome on its view.
                disposables.add(AppUtils.applySchedulers(useCase.dataRepository.model.createService().createTicket(ticket))
                        .doOnSubscribe(new TicketStartProgressConsumer<>(presenter))
                        .doFinally(new TicketHideProgressAction(presenter))
                        .subscribe(new TicketStatusConsumer<>(presenter), new TicketSubmitErrorConsumer<>(presenter)));
            }
        } else {
            // Any non-200 result, here only the 400 from a failed upload, shows a fixed English
            // message.
            TicketView view1 = presenter.getView();
            if (view1 != null) {
                view1.showError("File upload issue");
            }
        }
    }

    public UploadTicketTask(RaiseTicketPresenter presenter, RaiseTicket ticket) {
        this.presenter = presenter;
        this.ticket = ticket;
    }

    @Override
    public void onPreExecute() {
        TicketView view = presenter.getView();
        if (view != null) {
            view.showProgress();
        }

        super.onPreExecute();
    }
}
