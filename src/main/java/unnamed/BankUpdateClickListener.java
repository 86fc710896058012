/*
 * Click handler whose id selects which bank-update action runs on the activity held in target.
 */
package unnamed;

import android.view.View;

import com.valbelix.vguardrishta.ui.components.vguard.updateBank.UpdateBankActivity;

public final class BankUpdateClickListener implements View.OnClickListener {
   public final int id;
   public final Object target;

   public BankUpdateClickListener(int id, Object target) {
      this.id = id;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      switch(this.id) {
      // Id 0 submits the bank details, id 1 starts image picking with request code 4, and any
      // other id throws a NullPointerException.
      case 0:
         UpdateBankActivity.submitBankDetails((UpdateBankActivity)this.target);
         return;
      case 1:
         UpdateBankActivity.pickImage((UpdateBankActivity)this.target, 4);
         return;
      default:
         throw null;
      }
   }
}
