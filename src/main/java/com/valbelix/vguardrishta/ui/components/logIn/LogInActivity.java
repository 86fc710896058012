/*
 * The sign-in activity: setupViews injects its dependencies, createPresenter hands back the
 * injected presenter, and execute puts LoginFragment into the content container.
 */
package com.valbelix.vguardrishta.ui.components.logIn;

import app.auth.contract.BaseActivity;
import app.mvp.contracts.second.SecondaryActionView;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.login.LoginFragment;

/** The sign-in screen: hosts the login form (LoginFragment). */
public final class LogInActivity extends BaseActivity<SecondaryActionView, Object> implements SecondaryActionView {
    public LogInPresenter presenter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_login;
    }

    @Override
    public void setupViews() {
        getAppComponent().injectLogInActivity(this);
    }

    @Override
    public Object createPresenter() {
        return presenter;
    }

    /** Shows the login form, once. */
    @Override
    public void execute() {
        // A fragment already in R.id.content, such as one restored after recreation, is kept, so
        // the form is never added twice; commitNow applies the change at once.
        if (getSupportFragmentManager().findFragmentById(R.id.content) == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.content, new LoginFragment()).commitNow();
        }
    }
}
