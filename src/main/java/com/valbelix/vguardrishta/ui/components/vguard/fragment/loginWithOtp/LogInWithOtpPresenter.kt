/*
 * Runs the mobile-number OTP login for a LoginOtpView: sendLoginOtp checks the number and submits
 * an OTP request, and verifyLoginOtp sends the entered code back. Each network call goes through
 * sessionStore and is added to the disposables inherited from BasePresenter, and the callback
 * objects from app.otp.callbacks receive this presenter to report start, finish, success and
 * failure. On a verified OTP, saveCredentials stores the encrypted login in AppSession before the
 * status callback runs. saveLoggedInUser then marks the session as logged in and tells the view.
 */
package com.valbelix.vguardrishta.ui.components.vguard.fragment.loginWithOtp

import android.content.Context
import androidx.core.content.edit
import app.auth.contract.Presenter
import app.auth.data.ReferralCodeUseCase
import app.auth.data.UserStatusUseCase
import app.auth.data.UserUseCase
import app.base.listener.AppSession
import app.crypto.Encryption
import app.otp.callbacks.LoginOtpView
import app.otp.callbacks.LoginStartConsumer
import app.otp.callbacks.OtpFailureConsumer
import app.otp.callbacks.OtpRequestErrorConsumer
import app.otp.callbacks.OtpRequestFinishAction
import app.otp.callbacks.OtpRequestSuccessConsumer
import app.otp.callbacks.OtpVerifyFinishAction
import app.otp.callbacks.OtpVerifyStatusConsumer
import app.otp.callbacks.OtpVerifySuccessConsumer
import app.util.AppUtils
import com.valbelix.vguardrishta.R
import com.valbelix.vguardrishta.models.Status
import com.valbelix.vguardrishta.models.UserCreds
import com.valbelix.vguardrishta.models.VguardCalnevikUser
import com.valbelix.vguardrishta.ui.base.BasePresenter
import io.paperdb.Paper
import java.util.regex.Pattern

class LogInWithOtpPresenter (
    @JvmField val context: Context,
    val repository: UserUseCase,
    referralCodeUseCase: ReferralCodeUseCase,
    val sessionStore: UserStatusUseCase
) : BasePresenter<LoginOtpView>(), Presenter {

    override fun onViewAttached() {
        view?.resetForm()
    }

    fun sendLoginOtp(loginWithOtpUserName: String, otpType: String?) {
        // An empty entry only clears the form and shows no error.
        if (loginWithOtpUserName.isEmpty()) {
            view?.resetForm()
        } else {
            val upperCasedName = loginWithOtpUserName.uppercase()
            // The number must have exactly ten digits and start with 3 to 9: "9876543210" passes,
            // while "1234567890" and "+919876543210" fail. Uppercasing leaves digits unchanged, so
            // the raw input is sent.
            if (!Pattern.compile("^[3-9][0-9]{9}$").matcher(upperCasedName).matches()) {
                view?.showErrorMessage(context.getString(R.string.enter_valid_registered_mobile_no))
                return
            }
            val request = VguardCalnevikUser()
            request.setLoginOtpUserName(loginWithOtpUserName)
            request.setOtpType(otpType)
            // If disposables is null, the safe call skips its argument entirely, so no OTP request
            // is built or sent.
            disposables?.add(
                AppUtils.applySchedulers(sessionStore.submitUser(request))
                    .doOnSubscribe(LoginStartConsumer<Any>(this))
                    .doFinally(OtpRequestFinishAction(this))
                    .subscribe(OtpRequestSuccessConsumer<Any>(this), OtpRequestErrorConsumer<Any>(this))
            )
        }
    }

    fun saveLoggedInUser(user: VguardCalnevikUser, isConfirmationPending: Boolean) {
        // The login flag is written to the "Minda" preferences, and the user and welcome-banner
        // code go to the default Paper book, so that both stores agree before the view is told.
        context.getSharedPreferences("Minda", Context.MODE_PRIVATE)!!.edit { putBoolean("is_logged_in", true); }
        Paper.book().write("key_calnevik_user", user)
        Paper.book().write("welcomeBanner", user.getWelcomePointsErrorCode())
        AppSession.AppData.setLoggedIn(true)
        view?.hideProgress()
        view?.onLoginSuccess()

    }

    /**
     * Checks the OTP sent to the mobile. On code 200 the backend's token becomes the password of
     * the stored credentials, and the user is fetched with them (VerifyLoginOtpAction).
     */
    fun verifyLoginOtp(mobile: String, otp: String) {
        val request = VguardCalnevikUser()
        request.setLoginOtpUserName(mobile)
        request.setOtp(otp)
        disposables?.add(
            AppUtils.applySchedulers(sessionStore.updateUser(request).doOnNext { saveCredentials(mobile, it) })
                .doOnSubscribe(OtpVerifySuccessConsumer<Any>(this))
                .doFinally(OtpVerifyFinishAction(this))
                .subscribe(OtpVerifyStatusConsumer<Any>(this), OtpFailureConsumer<Any>(this))
        )
    }

    companion object {
        /** After an OTP the backend accepts (code 200), its token (entityUid) signs the mobile in. */
        @JvmStatic
        fun saveCredentials(mobile: String, status: Status) {
            // Any other code leaves the credentials already in AppSession unchanged.
            if (status.getCode() == 200) {
                val encryption = Encryption.forCredentials()
                val userCreds = UserCreds()
                userCreds.setUserName(encryption.encrypt(mobile))
                userCreds.setPassword(encryption.encrypt(status.getEntityUid()))
                userCreds.setAuthType("otp")
                AppSession.AppData.setUserCreds(userCreds)
            }
        }

        /**
         * Static entry point that lets callback classes holding a presenter reference trigger the
         * instance save.
         */
        @JvmStatic
        fun saveLoggedInUser(presenter: LogInWithOtpPresenter, user: VguardCalnevikUser, isConfirmationPending: Boolean) {
            presenter.saveLoggedInUser(user, isConfirmationPending)
        }
    }
}
