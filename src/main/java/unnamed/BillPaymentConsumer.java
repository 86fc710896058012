/*
 * RxJava consumer that ignores the emitted value and asks the transfer presenter's cart view to
 * refresh.
 */
package unnamed;

import app.viewcart.view.CartView;

import com.valbelix.vguardrishta.ui.components.vguard.paytm.PaytmTransferPresenter;

import io.reactivex.functions.Consumer;

public final class BillPaymentConsumer<T> implements Consumer {
   public final int id;
   public final Object target;

   public BillPaymentConsumer(int id, Object target) {
      this.id = id;
      this.target = target;
   }

   @Override
   public final void accept(Object value) {
      switch(this.id) {
      // Both ids do the same thing; a null view is skipped, and an unknown id throws a
      // NullPointerException.
      case 0:
         CartView view = ((PaytmTransferPresenter)this.target).getView();
         if(view != null) {
            view.refreshCart();
         }

         return;
      case 1:
         CartView cartView = ((PaytmTransferPresenter)this.target).getView();
         if(cartView != null) {
            cartView.refreshCart();
         }

         return;
      default:
         throw null;
      }
   }
}
