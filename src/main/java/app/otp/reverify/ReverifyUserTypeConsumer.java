/*
 * Decides, once re-verification returns a user, whether that user may continue under the role and
 * user type saved in AppData, or which prompt to show instead. A matching role is sorted by the
 * session user type ("ac_sub_user", "electrical" or "ret_sub_user") against the profession id; a
 * fit goes to SendOtpForReVerifyPresenter.proceedWithUser, a misfit shows a select_usertype
 * message. Any other role gets a login-type or user-type prompt, or nothing for some profession
 * ids.
 */
package app.otp.reverify;

import app.base.listener.AppSession.AppData;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.VguardCalnevikUser;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.otpForReverify.SendOtpForReVerifyPresenter;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ReverifyUserTypeConsumer<T> implements Consumer<VguardCalnevikUser> {

   /**
    * Supplies the view, the context for strings and the proceedWithUser target.
    */
   public final SendOtpForReVerifyPresenter presenter;
   public ReverifyUserTypeConsumer(SendOtpForReVerifyPresenter reVerifyPresenter) {
      this.presenter = reVerifyPresenter;
   }

   @Override
   public final void accept(VguardCalnevikUser vguardCalnevikUser) {
      // A null user ends the call with no message and no hand-off.
      if (vguardCalnevikUser != null) {
         String str;
         SendOtpReverifyView view;
         // Proceeds when the profession fits the selected user type, otherwise asks for the matching type.
         if (Intrinsics.areEqual(vguardCalnevikUser.getRoleId(), AppData.getRoleId())) {
            // break acSubUserCheck leaves the ac_sub_user prompts and moves on to the electrical
            // block, which then passes over this user type.
            acSubUserCheck:
            {
               Integer professionId;
               // For ac_sub_user, only profession 4 continues. Nothing returns after
               // proceedWithUser, so the later blocks still run, but none match this type and the
               // ret_sub_user test returns.
               if (Intrinsics.areEqual(AppData.getUserType(), "ac_sub_user") && (professionId = vguardCalnevikUser.getProfessionId()) != null
                     && professionId.intValue() == 4) {
                  SendOtpForReVerifyPresenter.proceedWithUser(this.presenter, vguardCalnevikUser, false);
               } else if (Intrinsics.areEqual(AppData.getUserType(), "ac_sub_user")) {
                  professionId = vguardCalnevikUser.getProfessionId();
                  // Profession 0 gets select_usertype_retailer; 1, 2 or 3 fail one inequality
                  // below and reach select_usertype_plumber; null or any other id breaks out
                  // silently.
                  if (professionId == null || professionId.intValue() != 0) {
                     professionId = vguardCalnevikUser.getProfessionId();
                     if (professionId == null || professionId.intValue() != 1) {
                        professionId = vguardCalnevikUser.getProfessionId();
                        if (professionId == null || professionId.intValue() != 2) {
                           professionId = vguardCalnevikUser.getProfessionId();
                           if (professionId == null || professionId.intValue() != 3) {
                              break acSubUserCheck;
                           }
                        }
                     }
                     view = this.presenter.getView();
                     if (view != null) {
                        str = this.presenter.context.getString(R.string.select_usertype_plumber);
                        view.showMessage(str);
                     }
                  } else {
                     view = this.presenter.getView();
                     if (view != null) {
                        str = this.presenter.context.getString(R.string.select_usertype_retailer);
                        view.showMessage(str);
                     }
                  }
               }
            }
            // break electricalCheck jumps past the electrical prompts once the user has been
            // handed off.
            electricalCheck:
            {
               Integer professionId;
               // Example: electrical with profession 2 fails the test for 1, passes the test for
               // 2, proceeds and breaks out, so no prompt follows.
               if (Intrinsics.areEqual(AppData.getUserType(), "electrical")) {
                  professionId = vguardCalnevikUser.getProfessionId();
                  if (professionId != null && professionId.intValue() == 1) {
                     SendOtpForReVerifyPresenter.proceedWithUser(this.presenter, vguardCalnevikUser, false);
                     break electricalCheck;
                  }
                  professionId = vguardCalnevikUser.getProfessionId();
                  if (professionId != null && professionId.intValue() == 2) {
                     SendOtpForReVerifyPresenter.proceedWithUser(this.presenter, vguardCalnevikUser, false);
                     break electricalCheck;
                  }
                  professionId = vguardCalnevikUser.getProfessionId();
                  if (professionId != null && professionId.intValue() == 3) {
                     SendOtpForReVerifyPresenter.proceedWithUser(this.presenter, vguardCalnevikUser, false);
                     break electricalCheck;
                  }
               }
               // The type is tested again for electrical users whose id is not 1 to 3: profession
               // 0 gets select_usertype_retailer, 4 gets select_usertype_ac, and null or any other
               // id shows nothing.
               if (Intrinsics.areEqual(AppData.getUserType(), "electrical")) {
                  professionId = vguardCalnevikUser.getProfessionId();
                  if (professionId == null || professionId.intValue() != 0) {
                     professionId = vguardCalnevikUser.getProfessionId();
                     if (professionId != null && professionId.intValue() == 4) {
                        view = this.presenter.getView();
                        if (view != null) {
                           str = this.presenter.context.getString(R.string.select_usertype_ac);
                           view.showMessage(str);
                        }
                     }
                  } else {
                     view = this.presenter.getView();
                     if (view != null) {
                        str = this.presenter.context.getString(R.string.select_usertype_retailer);
                        view.showMessage(str);
                     }
                  }
               }
            }
            Integer professionId;
            // For ret_sub_user only profession 0 continues, and the return keeps the prompts below
            // from running.
            if (Intrinsics.areEqual(AppData.getUserType(), "ret_sub_user")) {
               professionId = vguardCalnevikUser.getProfessionId();
               if (professionId != null && professionId.intValue() == 0) {
                  SendOtpForReVerifyPresenter.proceedWithUser(this.presenter, vguardCalnevikUser, false);
                  return;
               }
            }
            // Every other session type stops here, including ac_sub_user and electrical, whose
            // prompts were already shown in place.
            if (!Intrinsics.areEqual(AppData.getUserType(), "ret_sub_user")) {
               return;
            }
            professionId = vguardCalnevikUser.getProfessionId();
            // ret_sub_user prompts only set view and str, and leave the display to the single
            // showMessage call at the end.
            if (professionId != null && professionId.intValue() == 4) {
               view = this.presenter.getView();
               if (view == null) {
                  return;
               }
               str = this.presenter.context.getString(R.string.select_usertype_ac);
            } else {
               professionId = vguardCalnevikUser.getProfessionId();
               // Profession 1, 2 or 3 reaches the plumber prompt; null or any other id returns
               // silently.
               if (professionId == null || professionId.intValue() != 1) {
                  professionId = vguardCalnevikUser.getProfessionId();
                  if (professionId == null || professionId.intValue() != 2) {
                     professionId = vguardCalnevikUser.getProfessionId();
                     if (professionId == null || professionId.intValue() != 3) {
                        return;
                     }
                  }
               }
               view = this.presenter.getView();
               if (view == null) {
                  return;
               }
               str = this.presenter.context.getString(R.string.select_usertype_plumber);
            }
         } else if (!Intrinsics.areEqual(vguardCalnevikUser.getRoleId(), "1")) {
            view = this.presenter.getView();
            if (view == null) {
               return;
            }
            str = this.presenter.context.getString(R.string.select_retailer_login_type);
         } else {
            // Role id "1" without a session match: profession 4 gets select_usertype_ac, 1 to 3
            // get select_usertype_plumber, and anything else returns.
            Integer professionId = vguardCalnevikUser.getProfessionId();
            if (professionId != null && professionId.intValue() == 4) {
               view = this.presenter.getView();
               if (view == null) {
                  return;
               }
               str = this.presenter.context.getString(R.string.select_usertype_ac);
            } else {
               professionId = vguardCalnevikUser.getProfessionId();
               if (professionId == null || professionId.intValue() != 1) {
                  professionId = vguardCalnevikUser.getProfessionId();
                  if (professionId == null || professionId.intValue() != 2) {
                     professionId = vguardCalnevikUser.getProfessionId();
                     if (professionId == null || professionId.intValue() != 3) {
                        return;
                     }
                  }
               }
               view = this.presenter.getView();
               if (view == null) {
                  return;
               }
               str = this.presenter.context.getString(R.string.select_usertype_plumber);
            }
         }
         // Every path reaching here has set str and a non-null view, because each null-view case
         // returned first.
         view.showMessage(str);
      }
   }
}
