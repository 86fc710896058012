package com.valbelix.vguardrishta.ui.components.vguard.fragment.login;

import android.content.Context;
import android.content.SharedPreferences;

import app.calnevik.login.LoginView;
import app.auth.contract.Presenter;
import app.auth.data.ReferralCodeUseCase;
import app.auth.data.UserStatusUseCase;
import app.auth.data.UserUseCase;
import app.base.listener.AppSession;

import com.valbelix.vguardrishta.models.VguardCalnevikUser;
import com.valbelix.vguardrishta.ui.base.BasePresenter;

import io.paperdb.Paper;

import y.o.b.o;

public final class LogInFragmentPresenter extends BasePresenter<LoginView> implements Presenter {

    public final Context context;
    public final UserUseCase preferenceStore;
    public final ReferralCodeUseCase loginRepository;
    public final UserStatusUseCase userRepository;

    public LogInFragmentPresenter(Context context,
                                  UserUseCase preferenceStore,
                                  ReferralCodeUseCase loginRepository,
                                  UserStatusUseCase userRepository) {
        if (context == null) {
            o.g("context");
            throw null;
        }
        this.context = context;
        this.preferenceStore = preferenceStore;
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
     * Static helper that takes the presenter explicitly: it marks the user as logged in, stores
     * the user and the welcome banner code, then sends the view home.
     */
    public static final void saveUserSession(LogInFragmentPresenter logInFragmentPresenter,
                                             VguardCalnevikUser user, boolean rememberMe) {
        // Private "Minda" preferences file; apply() updates the in-memory value at once and writes
        // to disk in the background.
        SharedPreferences pref = logInFragmentPresenter.context.getSharedPreferences("Minda", Context.MODE_PRIVATE);
        pref.edit().putBoolean("is_logged_in", true).apply();

        Paper.book().write("key_calnevik_user", user);
        AppSession appSession = AppSession.INSTANCE;
        Paper.book().write("welcomeBanner", user.getWelcomePointsErrorCode());
        // Navigation comes last, after all three values are written; with no view attached the
        // session is still saved and nothing navigates.
        LoginView view = logInFragmentPresenter.getView();
        if (view != null) {
            view.navigateToHome();
        }
    }
}
