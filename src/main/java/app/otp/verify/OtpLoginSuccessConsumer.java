/*
 * Completes an OTP login. For a non-null user it sets is_logged_in in the "Minda" shared
 * preferences, stores the user with Paper under key_calnevik_user, and then tells the view that
 * login succeeded, in that order. A null user does nothing.
 */
package app.otp.verify;

import android.content.Context;
import android.content.SharedPreferences;

import com.valbelix.vguardrishta.models.VguardCalnevikUser;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.otp.OtpVerifyPresenter;

import io.paperdb.Paper;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class OtpLoginSuccessConsumer<T> implements Consumer<VguardCalnevikUser> {

    public final OtpVerifyPresenter presenter;
    public OtpLoginSuccessConsumer(OtpVerifyPresenter otpVerifyPresenter) {
        this.presenter = otpVerifyPresenter;
    }

    @Override
    public final void accept(VguardCalnevikUser vguardCalnevikUser) {
        if (vguardCalnevikUser != null) {
            Context context = this.presenter.context;
           // A null presenter context ends in a NullPointerException from the Kotlin Intrinsics
           // check, before anything is saved.
           if (context == null) {
               Intrinsics.checkNotNullParameter(null, "context");
                throw null;
            } else {
                // Mode 0 is Context.MODE_PRIVATE.
                SharedPreferences sharedPreferences = context.getSharedPreferences("Minda", 0);
               if (sharedPreferences == null) {
                   Intrinsics.throwNpe();
                    throw null;
                } else {
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putBoolean("is_logged_in", true);
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background, so the flag is readable before onLoginSuccess runs.
                    edit.apply();
                    Paper.book().write("key_calnevik_user", vguardCalnevikUser);
                    OtpVerifyView view = this.presenter.getView();
                    if (view != null) {
                        view.onLoginSuccess();
                    }
                }
            }
        }
    }
}
