/*
 * Error consumer for the re-verify flow that shows the something_wrong string on the presenter's
 * view for any throwable, whatever its message.
 */
package app.otp.reverify;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.otpForReverify.SendOtpForReVerifyPresenter;

import io.reactivex.functions.Consumer;

public final class ReverifyThrowableConsumer<T> implements Consumer<Throwable> {

   public final SendOtpForReVerifyPresenter presenter;

   public ReverifyThrowableConsumer(SendOtpForReVerifyPresenter reVerifyPresenter) {
      this.presenter = reVerifyPresenter;
   }

   @Override
   public final void accept(Throwable th) {
      // With no view attached, the string is never loaded from the context.
      SendOtpReverifyView view = this.presenter.getView();
      if (view != null) {
         String string = this.presenter.context.getString(R.string.something_wrong);
         view.showError(string);
      }
   }
}
