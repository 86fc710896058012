/*
 * Success handler for the fetched user: it blocks inactive role-2 users, otherwise saves the user
 * and its app version code with Paper, sends the view home and clears both loaded flags.
 */
package app.home.dialog;

import com.valbelix.vguardrishta.models.VguardCalnevikUser;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.home.CalnevikHomePresenter;

import app.base.listener.AppSession;

import io.paperdb.Paper;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class HomeUserConsumer<T> implements Consumer<VguardCalnevikUser> {
    public final CalnevikHomePresenter presenter;

    public HomeUserConsumer(CalnevikHomePresenter calnevikHomePresenter) {
        this.presenter = calnevikHomePresenter;
    }

    @Override
    public final void accept(VguardCalnevikUser vguardCalnevikUser) {
        // Only the pair inactive (active not "1") and role "2" is denied; an inactive user with
        // another role, or an active role-2 user, falls through and is stored.
        if (!Intrinsics.areEqual(vguardCalnevikUser.getActive(), "1")) {
            if (Intrinsics.areEqual(vguardCalnevikUser.getRoleId(), "2")) {
                HomeView homeView = this.presenter.getView();
                if (homeView != null) {
                    homeView.showAccessDenied();
                }
                // On this denied path nothing is written and both loaded flags keep their values.
                return;
            }
        }
        Paper.book().write("key_calnevik_user", vguardCalnevikUser);
        if (vguardCalnevikUser.getAppVersionCode() != null) {
            String appVersionCode = vguardCalnevikUser.getAppVersionCode();
            if (appVersionCode != null) {
                // parseInt throws NumberFormatException for text such as "1.2", ending the method
                // before navigation and the flag resets.
                Paper.book().write("app_version", Integer.parseInt(appVersionCode));
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
        HomeView homeView = this.presenter.getView();
        if (homeView != null) {
            homeView.navigateToHome();
        }
        // The global session flag and the presenter flag are both cleared, and only after
        // navigation was requested.
        AppSession.loaded = false;
        this.presenter.loaded = false;
    }
}
