package com.valbelix.vguardrishta.ui.components.vguard.fragment.loginWithOtp

import android.content.Context
import androidx.core.content.edit
import app.auth.contract.Presenter
import app.auth.data.ReferralCodeUseCase
import app.auth.data.UserStatusUseCase
import app.auth.data.UserUseCase
import app.otp.callbacks.LoginOtpView
import app.otp.callbacks.OtpRequestErrorConsumer
import app.otp.callbacks.OtpRequestFinishAction
import app.otp.callbacks.OtpRequestSuccessConsumer
import app.otp.callbacks.OtpSentConsumer
import app.util.AppUtils
import com.valbelix.vguardrishta.R
import com.valbelix.vguardrishta.models.VguardCalnevikUser
import com.valbelix.vguardrishta.ui.base.BasePresenter
import io.paperdb.Paper
import java.util.regex.Pattern

class LogInWithOtpPresenter (
    val context: Context,
    val repository: UserUseCase,
    referralCodeUseCase: ReferralCodeUseCase,
    val sessionStore: UserStatusUseCase
) : BasePresenter<LoginOtpView>(), Presenter {

    override fun onViewAttached() {
        view?.showProgress()
    }

    /**
     * An empty name only resets the form. Any other name must pass the mobile-number check before
     * a request is built.
     */
    fun sendLoginOtp(loginWithOtpUserName: String, otpType: String?) {
        if (loginWithOtpUserName.isEmpty()) {
            view?.resetForm()
        } else {
            val u = loginWithOtpUserName.toUpperCase()
            // Only ten digits with a first digit of 3 to 9 match, e.g. 9876543210 passes and
            // 1234567890 fails.
            if (!Pattern.compile("^[3-9][0-9]{9}$").matcher(u).matches()) {
                view?.showErrorMessage(context.getString(R.string.enter_valid_registered_mobile_no))
                return
            }
            val request = VguardCalnevikUser()
            // The name is sent as entered, not in its upper-cased form.
            request.setLoginOtpUserName(loginWithOtpUserName)
            request.setOtpType(otpType)
            // If disposables is null, the chain is never built, so no OTP request is made.
            disposables?.add(
                AppUtils.applySchedulers(sessionStore.getOtp(request))
                    .doOnSubscribe(OtpSentConsumer(this))
                    .doFinally(OtpRequestFinishAction(this))
                    .subscribe(OtpRequestSuccessConsumer(this), OtpRequestErrorConsumer(this))
            )
        }
    }

    fun saveLoggedInUser(user: VguardCalnevikUser, isConfirmationPending: Boolean) {
        // The logged-in flag is written before the user object is stored in Paper.
        context.getSharedPreferences("Minda", Context.MODE_PRIVATE)!!.edit { putBoolean("is_logged_in", true); }
        Paper.book().write("key_calnevik_user", user)
        view?.hideProgress()

    }
}
