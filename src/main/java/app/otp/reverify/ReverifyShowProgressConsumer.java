/*
 * Consumer of a Disposable that shows the loader on the re-verify presenter's view, if a view is
 * attached when it is called.
 */
package app.otp.reverify;

import com.valbelix.vguardrishta.ui.components.vguard.fragment.otpForReverify.SendOtpForReVerifyPresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class ReverifyShowProgressConsumer<T> implements Consumer<Disposable> {

   public final SendOtpForReVerifyPresenter presenter;
   public ReverifyShowProgressConsumer(SendOtpForReVerifyPresenter reVerifyPresenter) {
      this.presenter = reVerifyPresenter;
   }

   @Override
   public final void accept(Disposable disposable) {
      // Looked up on each call, so a view attached later is still reached.
      SendOtpReverifyView view = this.presenter.getView();
      if (view != null) {
         view.showLoader();
      }
   }
}
