package app.newuser.callbacks;

import app.core.main.ui.screens.fragments.account.newuser.NewUserRegFragment;

/** The registration's first step, as NewUserRegistrationActivity opens it: the mobile number and its OTP. */
public final class RegistrationFragment extends NewUserRegFragment {
}
