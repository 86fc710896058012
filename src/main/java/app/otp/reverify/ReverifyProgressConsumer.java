/*
 * Consumer of a Disposable that calls hideLoader on the re-verify presenter's view; with no view
 * attached it does nothing.
 */
package app.otp.reverify;

import com.valbelix.vguardrishta.ui.components.vguard.fragment.otpForReverify.SendOtpForReVerifyPresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class ReverifyProgressConsumer<T> implements Consumer<Disposable> {

   /**
    * Presenter consulted for the view on every accept call.
    */
   public final SendOtpForReVerifyPresenter presenter;
   public ReverifyProgressConsumer(SendOtpForReVerifyPresenter reVerifyPresenter) {
      this.presenter = reVerifyPresenter;
   }

   @Override
   public final void accept(Disposable disposable) {
      SendOtpReverifyView view = this.presenter.getView();
      if (view != null) {
         view.hideLoader();
      }
   }
}
