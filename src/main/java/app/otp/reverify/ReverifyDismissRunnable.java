/*
 * RxJava Action whose run closes the re-verify view through dismiss(), skipped when the presenter
 * currently returns no view.
 */
package app.otp.reverify;

import com.valbelix.vguardrishta.ui.components.vguard.fragment.otpForReverify.SendOtpForReVerifyPresenter;

import io.reactivex.functions.Action;

public final class ReverifyDismissRunnable implements Action {

   /**
    * Source of the view; getView() may return null.
    */
   public final SendOtpForReVerifyPresenter presenter;

   public ReverifyDismissRunnable(SendOtpForReVerifyPresenter reVerifyPresenter) {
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
