/*
 * RxJava Action that dismisses the re-verify presenter's current view when run, and does nothing
 * if the presenter has no view attached.
 */
package app.otp.reverify;

import com.valbelix.vguardrishta.ui.components.vguard.fragment.otpForReverify.SendOtpForReVerifyPresenter;

import io.reactivex.functions.Action;

public final class ReverifyCloseRunnable implements Action {

   /**
    * Presenter whose getView() is read fresh on every run.
    */
   public final SendOtpForReVerifyPresenter presenter;

   public ReverifyCloseRunnable(SendOtpForReVerifyPresenter reVerifyPresenter) {
      this.presenter = reVerifyPresenter;
   }

   @Override
   public final void run() {
      SendOtpReverifyView view = this.presenter.getView();
      if (view != null) {
         view.dismiss();
      }
   }
}
