/*
 * Drives the login screen. login encrypts the ID and password into UserCreds held in AppSession,
 * then fetches the user through userUseCase, and RxJava consumers report progress, result and
 * errors to the LoginView. checkVersion runs a separate version request. saveUserSession is a
 * static helper that takes the presenter explicitly: it marks the device as logged in, stores the
 * user in Paper and sends the view home. Every subscription is added to the inherited disposables.
 */
package com.valbelix.vguardrishta.ui.components.vguard.fragment.login;

import android.content.Context;
import android.content.SharedPreferences;

import app.calnevik.login.LogErrorConsumer;
import app.calnevik.login.LoginCleanupAction;
import app.calnevik.login.LoginEmptyAction;
import app.calnevik.login.LoginEmptyConsumer;
import app.calnevik.login.LoginErrorConsumer;
import app.calnevik.login.LoginProgressConsumer;
import app.calnevik.login.LoginUserConsumer;
import app.calnevik.login.LoginVersionConsumer;
import app.calnevik.login.LoginView;
import app.auth.contract.Presenter;
import app.auth.data.ReferralCodeUseCase;
import app.auth.data.UserStatusUseCase;
import app.auth.data.UserUseCase;
import app.base.listener.AppSession;
import app.crypto.Encryption;
import app.util.AppUtils;

import com.valbelix.vguardrishta.models.UserCreds;
import com.valbelix.vguardrishta.models.VguardCalnevikUser;
import com.valbelix.vguardrishta.ui.base.BasePresenter;

import io.paperdb.Paper;

import kotlin.jvm.internal.Intrinsics;

public final class LogInFragmentPresenter extends BasePresenter<LoginView> implements Presenter {

    public final Context context;
    public final UserUseCase userUseCase;
    public final ReferralCodeUseCase loginRepository;
    public final UserStatusUseCase userRepository;

    public LogInFragmentPresenter(Context context,
                                  UserUseCase userUseCase,
                                  ReferralCodeUseCase loginRepository,
                                  UserStatusUseCase userRepository) {
        // Intrinsics.checkNotNullParameter throws for the null passed to it, so a null context
        // ends construction and the throw null after it is not reached; the three use cases are
        // stored unchecked.
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        this.context = context;
        this.userUseCase = userUseCase;
        this.loginRepository = loginRepository;
        this.userRepository = userRepository;
    }

    @Override
    public void onViewAttached() {
        LoginView view = getView();
        if (view != null) {
            view.showEmptyState();
        }
    }

    /**
     * Signs in with a mobile number or member ID and a password: stores the credentials encrypted,
     * then fetches the user with them (Digest authentication); LoginUserConsumer decides.
     */
    public final void login(String loginId, String password) {
        // The ID and the password both go through the same credentials cipher before they are
        // kept, so UserCreds holds only encrypted values.
        Encryption encryption = Encryption.forCredentials();
        UserCreds userCreds = new UserCreds();
        userCreds.setUserName(encryption.encrypt(loginId));
        userCreds.setPassword(encryption.encrypt(password));
        userCreds.setAuthType("password");
        // The credentials are placed in AppSession before the request below is subscribed, so they
        // are already set when the fetch starts.
        AppSession.AppData.setUserCreds(userCreds);
        // Adding the subscription to disposables lets the base presenter dispose of it.
        // LoginProgressConsumer runs on subscribe, and LoginCleanupAction runs after success,
        // error or disposal.
        disposables.add(AppUtils.applySchedulers(userUseCase.fetchVguardCalnevikUser())
                .doOnSubscribe(new LoginProgressConsumer(this))
                .doFinally(new LoginCleanupAction(this))
                .subscribe(new LoginUserConsumer(this), new LoginErrorConsumer(this)));
    }

    /** Fetches the backend's app version; LoginVersionConsumer keeps it in Paper ("app_version"). */
    public final void checkVersion() {
        disposables.add(AppUtils.applySchedulers(loginRepository.getVersion())
                .doOnSubscribe(LoginEmptyConsumer.INSTANCE)
                .doFinally(LoginEmptyAction.INSTANCE)
                .subscribe(new LoginVersionConsumer(this), LogErrorConsumer.INSTANCE));
    }

    /**
     * Writes the is_logged_in flag to the private "Minda" preferences with apply, which writes to
     * disk in the background. It then saves the user under key_calnevik_user and its
     * welcome-points error code under welcomeBanner in Paper.
     */
    public static final void saveUserSession(LogInFragmentPresenter logInFragmentPresenter,
                                             VguardCalnevikUser user, boolean rememberMe) {
        SharedPreferences pref = logInFragmentPresenter.context.getSharedPreferences("Minda", Context.MODE_PRIVATE);
        pref.edit().putBoolean("is_logged_in", true).apply();

        Paper.book().write("key_calnevik_user", user);
        AppSession appSession = AppSession.INSTANCE;
        Paper.book().write("welcomeBanner", user.getWelcomePointsErrorCode());
        // The view may be null; in that case the session is still saved but no navigation happens.
        LoginView view = logInFragmentPresenter.getView();
        if (view != null) {
            view.navigateToHome();
        }
    }
}
