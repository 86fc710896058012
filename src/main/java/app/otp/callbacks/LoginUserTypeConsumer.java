/*
 * Compares a fetched user's role and profession ID against the role and user type held in
 * AppSession. Each branch then either saves the user through the presenter's saveLoggedInUser or
 * picks one string resource for showUserTypeMessage. Most message branches only assign the string
 * and fall to a single call at the end. Branches that save, find no view or match nothing return
 * early instead. Profession IDs are boxed Integers checked for null before each compare, so a null
 * profession ID matches no case.
 */
package app.otp.callbacks;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.VguardCalnevikUser;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.loginWithOtp.LogInWithOtpPresenter;

import app.base.listener.AppSession;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

/**
 * Saves the user when the profession fits the selected user type,
 * otherwise tells the view which login type to pick.
 */
public final class LoginUserTypeConsumer<T> implements Consumer {
    public final LogInWithOtpPresenter presenter;

    public LoginUserTypeConsumer(LogInWithOtpPresenter logInWithOtpPresenter) {
        this.presenter = logInWithOtpPresenter;
    }

    @Override
    public void accept(Object value) {
        VguardCalnevikUser vguardCalnevikUser = (VguardCalnevikUser) value;
        LoginOtpView view;
        String string;
        // This check comes before any role match. A user whose active flag is anything but "1" and
        // whose role is "2" gets the not-active text. For example, active "0" with role "2" shows
        // not-active even when the session role is also "2".
        if (!Intrinsics.areEqual(vguardCalnevikUser.getActive(), "1") && Intrinsics.areEqual(vguardCalnevikUser.getRoleId(), "2")) {
            view = this.presenter.getView();
            if (view == null) {
                return;
            }
            string = this.presenter.context.getString(R.string.your_account_is_not_active);
            Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.stri\u2026ur_account_is_not_active)");
        } else if (Intrinsics.areEqual(vguardCalnevikUser.getRoleId(), AppSession.getRoleId())) {
            Integer professionId;
            // For "ac_sub_user", profession 4 saves the user, 0 shows the retailer text and 1, 2
            // or 3 show the plumber text. For example, profession 2 gives select_usertype_plumber;
            // any other value shows nothing.
            if (Intrinsics.areEqual(AppSession.getUserType(), "ac_sub_user") && (professionId = vguardCalnevikUser.getProfessionId()) != null && professionId.intValue() == 4) {
                LogInWithOtpPresenter.saveLoggedInUser(this.presenter, vguardCalnevikUser, false);
            } else if (Intrinsics.areEqual(AppSession.getUserType(), "ac_sub_user")) {
                professionId = vguardCalnevikUser.getProfessionId();
                if (professionId != null && professionId.intValue() == 0) {
                    view = this.presenter.getView();
                    if (view != null) {
                        string = this.presenter.context.getString(R.string.select_usertype_retailer);
                        Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.stri\u2026select_usertype_retailer)");
                        view.showUserTypeMessage(string);
                    }
                } else if (((professionId = vguardCalnevikUser.getProfessionId()) != null && professionId.intValue() == 1) || ((professionId = vguardCalnevikUser.getProfessionId()) != null && professionId.intValue() == 2) || ((professionId = vguardCalnevikUser.getProfessionId()) != null && professionId.intValue() == 3)) {
                    view = this.presenter.getView();
                    if (view != null) {
                        string = this.presenter.context.getString(R.string.select_usertype_plumber);
                        Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.stri\u2026.select_usertype_plumber)");
                        view.showUserTypeMessage(string);
                    }
                }
            }
            // For "electrical", professions 1 to 3 save the user, 0 shows the retailer text and 4
            // shows the AC text; any other value shows nothing.
            if (Intrinsics.areEqual(AppSession.getUserType(), "electrical") && (((professionId = vguardCalnevikUser.getProfessionId()) != null && professionId.intValue() == 1) || ((professionId = vguardCalnevikUser.getProfessionId()) != null && professionId.intValue() == 2) || ((professionId = vguardCalnevikUser.getProfessionId()) != null && professionId.intValue() == 3))) {
                LogInWithOtpPresenter.saveLoggedInUser(this.presenter, vguardCalnevikUser, false);
            } else if (Intrinsics.areEqual(AppSession.getUserType(), "electrical")) {
                professionId = vguardCalnevikUser.getProfessionId();
                if (professionId != null && professionId.intValue() == 0) {
                    view = this.presenter.getView();
                    if (view != null) {
                        string = this.presenter.context.getString(R.string.select_usertype_retailer);
                        Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.stri\u2026select_usertype_retailer)");
                        view.showUserTypeMessage(string);
                    }
                } else {
                    professionId = vguardCalnevikUser.getProfessionId();
                    if (professionId != null && professionId.intValue() == 4) {
                        view = this.presenter.getView();
                        if (view != null) {
                            string = this.presenter.context.getString(R.string.select_usertype_ac);
                            Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.string.select_usertype_ac)");
                            view.showUserTypeMessage(string);
                        }
                    }
                }
            }
            // For "ret_sub_user", profession 0 saves and returns at once, so none of the messages
            // below follow a save.
            if (Intrinsics.areEqual(AppSession.getUserType(), "ret_sub_user")) {
                professionId = vguardCalnevikUser.getProfessionId();
                if (professionId != null && professionId.intValue() == 0) {
                    LogInWithOtpPresenter.saveLoggedInUser(this.presenter, vguardCalnevikUser, false);
                    return;
                }
            }
            // The "ac_sub_user" and "electrical" types end here, so their only messages are the
            // ones shown inside their own blocks and the shared call at the end is not reached.
            if (!Intrinsics.areEqual(AppSession.getUserType(), "ret_sub_user")) {
                return;
            }
            // The remaining "ret_sub_user" cases are handled here. Profession 4 sets the AC text
            // and 1 to 3 set the plumber text, both shown by the final call; any other value
            // returns without a message.
            professionId = vguardCalnevikUser.getProfessionId();
            if (professionId != null && professionId.intValue() == 4) {
                view = this.presenter.getView();
                if (view == null) {
                    return;
                }
                string = this.presenter.context.getString(R.string.select_usertype_ac);
                Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.string.select_usertype_ac)");
            } else if (((professionId = vguardCalnevikUser.getProfessionId()) != null && professionId.intValue() == 1) || ((professionId = vguardCalnevikUser.getProfessionId()) != null && professionId.intValue() == 2) || ((professionId = vguardCalnevikUser.getProfessionId()) != null && professionId.intValue() == 3)) {
                view = this.presenter.getView();
                if (view == null) {
                    return;
                }
                string = this.presenter.context.getString(R.string.select_usertype_plumber);
                Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.stri\u2026.select_usertype_plumber)");
            } else {
                return;
            }
        } else if (Intrinsics.areEqual(vguardCalnevikUser.getRoleId(), "1")) {
            Integer professionId = vguardCalnevikUser.getProfessionId();
            if (professionId != null && professionId.intValue() == 4) {
                view = this.presenter.getView();
                if (view == null) {
                    return;
                }
                string = this.presenter.context.getString(R.string.select_usertype_ac);
                Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.string.select_usertype_ac)");
            } else if (((professionId = vguardCalnevikUser.getProfessionId()) != null && professionId.intValue() == 1) || ((professionId = vguardCalnevikUser.getProfessionId()) != null && professionId.intValue() == 2) || ((professionId = vguardCalnevikUser.getProfessionId()) != null && professionId.intValue() == 3)) {
                view = this.presenter.getView();
                if (view == null) {
                    return;
                }
                string = this.presenter.context.getString(R.string.select_usertype_plumber);
                Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.stri\u2026.select_usertype_plumber)");
            } else {
                return;
            }
        } else {
            view = this.presenter.getView();
            if (view == null) {
                return;
            }
            string = this.presenter.context.getString(R.string.select_retailer_login_type);
            Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.stri\u2026lect_retailer_login_type)");
        }
        // This is the shared exit for branches that only set the string. The view is non-null here
        // because each such branch returned earlier when the view was null.
        view.showUserTypeMessage(string);
    }
}
