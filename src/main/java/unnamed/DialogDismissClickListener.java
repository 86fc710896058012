/*
 * Click handler for alert dialog buttons on the product registration handler. Each known id
 * dismisses the dialog first and then either clears the form or sends the user back to the email
 * field.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

import app.databinding.ViewIds;
import app.ui.registerproduct.handlers.ProductRegisterHandler;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissClickListener implements View.OnClickListener {
   public final int id;
   public final Object target;
   public final Object alertDialog;

   public DialogDismissClickListener(int id, Object target, Object alertDialog) {
      this.id = id;
      this.target = target;
      this.alertDialog = alertDialog;
   }

   @Override
   public final void onClick(View view) {
      switch(this.id) {
      case 0:
         ((androidx.appcompat.app.AlertDialog)this.alertDialog).dismiss();
         // Id 0 resets the form fields after the dialog is closed.
         ProductRegisterHandler.resetFields((ProductRegisterHandler)this.target);
         return;
      case 1:
         ((androidx.appcompat.app.AlertDialog)this.alertDialog).dismiss();
         EditText emailField = (EditText)((ProductRegisterHandler)this.target).findViewById(ViewIds.etEmail);
         Intrinsics.checkExpressionValueIsNotNull(emailField, "etEmail");
         // The Kotlin Intrinsics check throws if the email view is missing; otherwise the field
         // shows the error and the scroll view is scrolled to its top coordinate.
         emailField.setError("Enter email");
         ScrollView scrollView = (ScrollView)((ProductRegisterHandler)this.target).findViewById(ViewIds.scrollView);
         ScrollView checkedScrollView = (ScrollView)((ProductRegisterHandler)this.target).findViewById(ViewIds.scrollView);
         Intrinsics.checkExpressionValueIsNotNull(checkedScrollView, "scrollView");
         scrollView.scrollTo(0, checkedScrollView.getTop());
         return;
      default:
         throw null;
      }
   }
}
