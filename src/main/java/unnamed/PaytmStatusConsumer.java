/*
 * RxJava consumer that casts each emitted value to Status and passes it, with the transfer
 * presenter, to the presenter's static handleTransferStatus.
 */
package unnamed;

import com.valbelix.vguardrishta.models.Status;
import com.valbelix.vguardrishta.ui.components.vguard.paytm.PaytmTransferPresenter;

import io.reactivex.functions.Consumer;

public final class PaytmStatusConsumer<T> implements Consumer {
   public final int id;
   public final Object target;

   public PaytmStatusConsumer(int id, Object target) {
      this.id = id;
      this.target = target;
   }

   @Override
   public final void accept(Object value) {
      switch(this.id) {
      case 0:
         // Both ids take the same route; a value that is not a Status raises a ClassCastException,
         // and an unknown id throws a NullPointerException.
         Status status = (Status)value;
         PaytmTransferPresenter.handleTransferStatus((PaytmTransferPresenter)this.target, status);
         return;
      case 1:
         Status transferStatus = (Status)value;
         PaytmTransferPresenter.handleTransferStatus((PaytmTransferPresenter)this.target, transferStatus);
         return;
      default:
         throw null;
      }
   }
}
