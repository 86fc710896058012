/*
 * Consumer of a Disposable that hides the loader on the re-verify presenter's view, if one is
 * attached, each time it is called.
 */
package app.otp.reverify;

import com.valbelix.vguardrishta.ui.components.vguard.fragment.otpForReverify.SendOtpForReVerifyPresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class ReverifyLoaderHideConsumer<T> implements Consumer<Disposable> {

   public final SendOtpForReVerifyPresenter presenter;
   public ReverifyLoaderHideConsumer(SendOtpForReVerifyPresenter reVerifyPresenter) {
      this.presenter = reVerifyPresenter;
   }

   @Override
   public final void accept(Disposable disposable) {
      // getView() can return null once the view is gone, hence the check.
      SendOtpReverifyView view = this.presenter.getView();
      if (view != null) {
         view.hideLoader();
      }
   }
}
