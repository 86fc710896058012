/*
 * Decides whether a fetched user profile may finish logging in by comparing its role id and
 * profession id with the role id and user type held in AppData. On a match it sets AppData logged
 * in and hands the profile to the presenter's saveUserSession with false. On a mismatch it shows
 * one of several user-type error strings through the view, and some combinations end with no
 * message at all. Every branch reads AppData at call time, so the role and user type must already
 * be set when the profile arrives.
 */
package app.calnevik.login;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.VguardCalnevikUser;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.login.LogInFragmentPresenter;

import app.base.listener.AppSession.AppData;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class LoginUserConsumer<T> implements Consumer<VguardCalnevikUser> {
    public final LogInFragmentPresenter presenter;

    public LoginUserConsumer(LogInFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(VguardCalnevikUser profile) {
        // A null profile ends the call: nothing is saved and no message is shown.
        if (profile != null) {
            // An inactive user with role "2" may not log in
            if (!Intrinsics.areEqual(profile.getActive(), "1") && Intrinsics.areEqual(profile.getRoleId(), "2")) {
                // Reached when active is anything other than "1", null included, and the role is
                // "2". This runs before the role match, so such a user is refused even when
                // AppData expects role "2".
                LoginView view = this.presenter.getView();
                if (view != null) {
                    String msg = this.presenter.context.getString(R.string.your_account_is_not_active);
                    Intrinsics.checkExpressionValueIsNotNull(msg, "context.getString(R.stri\u2026ur_account_is_not_active)");
                    view.showUserTypeError(msg);
                }
            } else if (Intrinsics.areEqual(profile.getRoleId(), AppData.INSTANCE.getRoleId())) {
                // The user's profession id has to match the chosen login type
                Integer professionId;
                LoginView view;
                // ac_sub_user accepts only profession 4. For example, profession 4 sets logged in
                // and saves the session here, then the next block sees 4 and returns at its
                // innermost check.
                if (Intrinsics.areEqual(AppData.INSTANCE.getUserType(),"ac_sub_user")) {
                    professionId = profile.getProfessionId();
                    if (professionId != null && professionId == 4) {
                        AppData.INSTANCE.setLoggedIn(true);
                        LogInFragmentPresenter.saveUserSession(this.presenter, profile, false);
                    }
                }

                // The second ac_sub_user pass picks the error. Profession 0 shows
                // select_usertype_retailer, 1 to 3 show select_usertype_plumber, and 4 or null
                // return.
                if (Intrinsics.areEqual(AppData.INSTANCE.getUserType(),"ac_sub_user")) {
                    professionId = profile.getProfessionId();
                    if (professionId == null || professionId != 0) {
                        Integer otherProfessionId = profile.getProfessionId();
                        if (otherProfessionId == null || otherProfessionId!= 1) {
                            otherProfessionId = profile.getProfessionId();
                            if (otherProfessionId == null || otherProfessionId != 2) {
                                otherProfessionId = profile.getProfessionId();
                                if (otherProfessionId == null || otherProfessionId != 3) {
                                    // Profession 4 (already saved above), null, and any value
                                    // outside 0 to 3 leave here without a message.
                                    return;
                                }
                            }
                        }

                        view = this.presenter.getView();
                        if (view != null) {
                            String message = this.presenter.context.getString(R.string.select_usertype_plumber);
                            Intrinsics.checkExpressionValueIsNotNull(message, "context.getString(R.stri\u2026.select_usertype_plumber)");
                            view.showUserTypeError(message);
                        }

                        return;
                    }

                    // Only ac_sub_user profession 0 reaches this message. Control then falls
                    // through the electrical and ret_sub_user checks, which cannot match, and ends
                    // at the return after them.
                    view = this.presenter.getView();
                    if (view != null) {
                        String message = this.presenter.context.getString(R.string.select_usertype_retailer);
                        Intrinsics.checkExpressionValueIsNotNull(message, "context.getString(R.stri\u2026select_usertype_retailer)");
                        view.showUserTypeError(message);
                    }
                }

                // electrical accepts professions 1, 2 and 3. Each match logs in, saves and
                // returns, so the error block below is skipped.
                if (Intrinsics.areEqual(AppData.INSTANCE.getUserType(),"electrical")) {
                    professionId = profile.getProfessionId();
                    if (professionId != null && professionId == 1) {
                        AppData.INSTANCE.setLoggedIn(true);
                        LogInFragmentPresenter.saveUserSession(this.presenter, profile, false);
                        return;
                    }

                    professionId = profile.getProfessionId();
                    if (professionId != null && professionId == 2) {
                        AppData.INSTANCE.setLoggedIn(true);
                        LogInFragmentPresenter.saveUserSession(this.presenter, profile, false);
                        return;
                    }

                    professionId = profile.getProfessionId();
                    if (professionId != null && professionId == 3) {
                        AppData.INSTANCE.setLoggedIn(true);
                        LogInFragmentPresenter.saveUserSession(this.presenter, profile, false);
                        return;
                    }
                }

                // Only electrical professions that were not accepted get here. 0 shows the
                // retailer message, 4 the AC message, and anything else, null included, returns
                // silently.
                if (Intrinsics.areEqual(AppData.INSTANCE.getUserType(),"electrical")) {
                    professionId = profile.getProfessionId();
                    if (professionId == null || professionId != 0) {
                        professionId = profile.getProfessionId();
                        if (professionId == null || professionId != 4) {
                            return;
                        }

                        view = this.presenter.getView();
                        if (view != null) {
                            String message = this.presenter.context.getString(R.string.select_usertype_ac);
                            Intrinsics.checkExpressionValueIsNotNull(message, "context.getString(R.string.select_usertype_ac)");

                            view.showUserTypeError(message);
                        }

                        return;
                    }

                    view = this.presenter.getView();
                    if (view != null) {
                        String message = this.presenter.context.getString(R.string.select_usertype_retailer);
                        Intrinsics.checkExpressionValueIsNotNull(message, "context.getString(R.stri\u2026select_usertype_retailer)");
                        view.showUserTypeError(message);
                    }

                    return;
                }

                // ret_sub_user accepts profession 0 only.
                if (Intrinsics.areEqual(AppData.INSTANCE.getUserType(),"ret_sub_user")) {
                    professionId = profile.getProfessionId();
                    if (professionId != null && professionId == 0) {
                        AppData.INSTANCE.setLoggedIn(true);
                        LogInFragmentPresenter.saveUserSession(this.presenter, profile, false);
                        return;
                    }
                }

                // Any user type other than the three handled above ends here with no login and no
                // message, as does ac_sub_user profession 0 after its retailer error.
                if (!Intrinsics.areEqual(AppData.INSTANCE.getUserType(),"ret_sub_user")) {
                    return;
                }

                professionId = profile.getProfessionId();
                // For ret_sub_user, profession 4 maps to select_usertype_ac, and 1 to 3 map to
                // select_usertype_plumber below.
                if (professionId != null && professionId == 4) {
                    view = this.presenter.getView();
                    if (view != null) {
                        String message = this.presenter.context.getString(R.string.select_usertype_ac);
                        Intrinsics.checkExpressionValueIsNotNull(message, "context.getString(R.string.select_usertype_ac)");
                        view.showUserTypeError(message);
                    }

                    return;
                }

                professionId = profile.getProfessionId();
                // Each alternative re-reads the profession id. The expression is true for 1, 2 or
                // 3, and "== false" sends every other value, null included, to the return.
                if ((professionId != null && professionId == 1 || (professionId = profile.getProfessionId()) != null && professionId == 2 || (professionId = profile.getProfessionId()) != null && professionId == 3) == false) {
                    return;
                }

                view = this.presenter.getView();
                if (view != null) {
                    String message = this.presenter.context.getString(R.string.select_usertype_plumber);
                    Intrinsics.checkExpressionValueIsNotNull(message, "context.getString(R.stri\u2026.select_usertype_plumber)");
                    view.showUserTypeError(message);
                }
            } else if (!Intrinsics.areEqual(profile.getRoleId(), "1")) {
                // Here the role differs from AppData's role and is not "1", for example "2" while
                // AppData holds "1". The user is asked to pick the retailer login type, whatever
                // the profession.
                LoginView view = this.presenter.getView();
                if (view != null) {
                    String message = this.presenter.context.getString(R.string.select_retailer_login_type);
                    Intrinsics.checkExpressionValueIsNotNull(message, "context.getString(R.stri\u2026lect_retailer_login_type)");
                    view.showUserTypeError(message);
                }
            } else {
                // This branch handles role "1" when it does not match AppData's role, and nothing
                // logs in here. Profession 4 gets the AC message, 1 to 3 get the plumber message,
                // and anything else ends with no message.
                Integer professionId = profile.getProfessionId();
                if (professionId != null && professionId == 4) {
                    LoginView view = this.presenter.getView();
                    if (view != null) {
                        String message = this.presenter.context.getString(R.string.select_usertype_ac);
                        Intrinsics.checkExpressionValueIsNotNull(message, "context.getString(R.string.select_usertype_ac)");
                        view.showUserTypeError(message);
                    }

                } else {
                    professionId = profile.getProfessionId();
                    if ((professionId != null && professionId == 1 || (professionId = profile.getProfessionId()) != null && professionId == 2 || (professionId = profile.getProfessionId()) != null && professionId == 3) == false) {
                        return;
                    }

                    LoginView view = this.presenter.getView();
                    if (view != null) {
                        String message = this.presenter.context.getString(R.string.select_usertype_plumber);
                        Intrinsics.checkExpressionValueIsNotNull(message, "context.getString(R.stri\u2026.select_usertype_plumber)");
                        view.showUserTypeError(message);
                    }
                }
            }

        }
    }
}
