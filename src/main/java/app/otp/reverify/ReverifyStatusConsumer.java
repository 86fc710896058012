/*
 * Handles the Status returned by the re-verify request: code 200 shows the status message and then
 * reports success, and any other code only shows the message.
 */
package app.otp.reverify;

import com.valbelix.vguardrishta.models.Status;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.otpForReverify.SendOtpForReVerifyPresenter;

import io.reactivex.functions.Consumer;

public final class ReverifyStatusConsumer<T> implements Consumer<Status> {

   public final SendOtpForReVerifyPresenter presenter;
   public ReverifyStatusConsumer(SendOtpForReVerifyPresenter reVerifyPresenter) {
      this.presenter = reVerifyPresenter;
   }

   @Override
   public final void accept(Status status) {
      SendOtpReverifyView view;
      if (status != null && status.getCode() == 200) {
         view = this.presenter.getView();
         if (view != null) {
            view.showMessage(status.getMessage());
         }
         // The view is fetched again, so onReverifySuccess is skipped if the view detached after
         // the message was shown.
         view = this.presenter.getView();
         if (view != null) {
            view.onReverifySuccess();
         }
      } else {
         view = this.presenter.getView();
         if (view != null) {
            view.showMessage(status.getMessage());
         }
      }
   }
}
