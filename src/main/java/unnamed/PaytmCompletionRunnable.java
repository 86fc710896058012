/*
 * RxJava Action that, when run, hides the progress indicator on the transfer presenter's view.
 */
package unnamed;

import app.viewcart.view.CartView;

import com.valbelix.vguardrishta.ui.components.vguard.paytm.PaytmTransferPresenter;

import io.reactivex.functions.Action;

public final class PaytmCompletionRunnable implements Action {
   public final int id;
   public final Object target;

   public PaytmCompletionRunnable(int id, Object target) {
      this.id = id;
      this.target = target;
   }

   @Override
   public final void run() {
      switch(this.id) {
      case 0:
         // Both ids do the same thing; with no attached view nothing happens, and an unknown id
         // throws a NullPointerException.
         CartView view = ((PaytmTransferPresenter)this.target).getView();
         if(view != null) {
            view.hideProgress();
            return;
         }
         break;
      case 1:
         CartView cartView = ((PaytmTransferPresenter)this.target).getView();
         if(cartView != null) {
            cartView.hideProgress();
            return;
         }
         break;
      default:
         throw null;
      }

   }
}
