/*
 * RxJava consumer that ignores the error value and shows the presenter's generic something_wrong
 * string on its view.
 */
package unnamed;

import app.viewcart.view.CartView;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.ui.components.vguard.paytm.PaytmTransferPresenter;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class PaytmErrorConsumer<T> implements Consumer {
   public final int id;
   public final Object target;

   public PaytmErrorConsumer(int id, Object target) {
      this.id = id;
      this.target = target;
   }

   @Override
   public final void accept(Object value) {
      switch(this.id) {
      case 0:
         // Both ids behave the same; a null view skips the message.
         CartView view = ((PaytmTransferPresenter)this.target).getView();
         if(view != null) {
            String message = ((PaytmTransferPresenter)this.target).context.getString(R.string.something_wrong);
            // The Kotlin Intrinsics check throws if getString returned null, and its message names
            // the expression.
            Intrinsics.checkExpressionValueIsNotNull(message, "context.getString(R.string.something_wrong)");
            view.showMessage(message);
         }

         return;
      case 1:
         CartView cartView = ((PaytmTransferPresenter)this.target).getView();
         if(cartView != null) {
            String errorMessage = ((PaytmTransferPresenter)this.target).context.getString(R.string.something_wrong);
            Intrinsics.checkExpressionValueIsNotNull(errorMessage, "context.getString(R.string.something_wrong)");
            cartView.showMessage(errorMessage);
         }

         return;
      default:
         throw null;
      }
   }
}
