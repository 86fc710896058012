/*
 * Turns an RxJava error from the re-verify flow into an error string on the presenter's view,
 * picked by whether the throwable's message contains "401".
 */
package app.otp.reverify;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.otpForReverify.SendOtpForReVerifyPresenter;

import io.reactivex.functions.Consumer;
import kotlin.text.StringsKt;

public final class ReverifyErrorConsumer<T> implements Consumer<Throwable> {

   /**
    * Supplies both the view and the context that loads the message strings.
    */
   public final SendOtpForReVerifyPresenter presenter;

   public ReverifyErrorConsumer(SendOtpForReVerifyPresenter reVerifyPresenter) {
      this.presenter = reVerifyPresenter;
   }

   @Override
   public final void accept(Throwable throwable) {
      String message = throwable.getMessage();
      // A null message shows something_wrong, in the else branch.
      if (message != null) {
         SendOtpReverifyView view;
         String str;
         // Messages that do not contain "401" show
         // something_wrong. The rest show invalidCredentials.
         if (!StringsKt.contains(message, "401", false)) {
            // The view is fetched inside each branch, so a detached view means no string is loaded
            // and nothing is shown.
            view = this.presenter.getView();
            if (view != null) {
               str = this.presenter.context.getString(R.string.something_wrong);
               view.showError(str);
            }
         } else {
            // This is a case-sensitive substring match, so "HTTP 401 Unauthorized" lands here,
            // while "HTTP 500" takes the other branch.
            view = this.presenter.getView();
            if (view != null) {
               str = this.presenter.context.getString(R.string.invalidCredentials);
               view.showError(str);
            }
         }
      } else {
         SendOtpReverifyView view = this.presenter.getView();
         if (view != null) {
            view.showError(this.presenter.context.getString(R.string.something_wrong));
         }
      }
   }
}
