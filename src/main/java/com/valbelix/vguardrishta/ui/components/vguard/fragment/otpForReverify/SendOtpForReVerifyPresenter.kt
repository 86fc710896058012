/*
 * Drives the OTP re-verification screen: sendOtp checks the mobile number and asks
 * userActivationUseCase for a re-verify OTP, while verifyLoginOtp validates the entered code,
 * saves credentials through LogInWithOtpPresenter and hands loader, result and error handling to
 * consumer objects built around this presenter. proceedWithUser is the last step: it clears the
 * logged-in flag, stores the user in Paper and routes on roleId. Each request is added to
 * disposables; when that is null the chain is never built, so no request goes out.
 */
package com.valbelix.vguardrishta.ui.components.vguard.fragment.otpForReverify

import android.content.Context
import android.content.SharedPreferences

import app.otp.reverify.OtpReverifyFinallyAction
import app.otp.reverify.OtpVerifyErrorConsumer
import app.otp.reverify.OtpVerifyResultConsumer
import app.otp.reverify.ReverifyShowProgressConsumer
import app.otp.reverify.SendOtpReverifyView
import app.auth.contract.Presenter
import app.auth.data.ReferralCodeUseCase
import app.auth.data.UserActivationUseCase
import app.auth.data.UserUseCase

import com.valbelix.vguardrishta.R
import com.valbelix.vguardrishta.models.VguardCalnevikUser
import com.valbelix.vguardrishta.ui.base.BasePresenter
import com.valbelix.vguardrishta.ui.components.vguard.fragment.loginWithOtp.LogInWithOtpPresenter

import io.paperdb.Paper

import java.util.regex.Pattern

import app.util.AppUtils

class SendOtpForReVerifyPresenter(
    @JvmField val context: Context,
    val userUseCase: UserUseCase,
    referralCodeUseCase: ReferralCodeUseCase,
    val userActivationUseCase: UserActivationUseCase
) :
    BasePresenter<SendOtpReverifyView>(), Presenter {

    override fun onViewAttached() {
    }

    /**
     * otpType is copied onto the request unchanged, null included.
     */
    fun sendOtp(userName: String,  otpType: String?) {

        // A blank number ends the flow through onFinish and shows no error.
        if (userName.isEmpty()) {
            this.view?.onFinish()
            return
        }

        // Ten-digit mobile number starting with 3-9
        if (!Pattern.compile("""^[3-9][0-9]{9}$""").matcher(userName.uppercase()).matches()) {
            // For example, 2876543210 fails on its first digit and 98765 fails on its length.
            this.view?.showError(context.getString(R.string.enter_valid_registered_mobile_no))
            return
        }

        val vguardCalnevikUser = VguardCalnevikUser()
        vguardCalnevikUser.loginOtpUserName = userName
        vguardCalnevikUser.otpType = otpType

        // The loader shows on subscribe and hides in doFinally, which runs after success, error or
        // disposal alike.
        this.disposables?.add(
            AppUtils.applySchedulers(userActivationUseCase.generateReverifyOtp(vguardCalnevikUser))
                .doOnSubscribe {
                    this.view?.showLoader()
                }
                .doFinally {
                    this.view?.hideLoader()
                }
                .subscribe(
                    { response ->
                        if (response.code == 200) this.view?.onResend() else this.view?.showMessage(response.message)
                    },
                    {
                        // Any response code other than 200 shows the server's message as a
                        // message, not as an error; a failed request shows the throwable's
                        // message, printed as "null" when it has none.
                        this.view?.showError(it.message.toString())
                    })
        )
    }

    /**
     * Checks the OTP sent to the mobile; on code 200 its token signs the mobile in and the user is
     * fetched (VerifyLoginOtpAction) to go on to the KYC form that fits.
     */
    fun verifyLoginOtp(mobile: String, otp: String) {
        val request = VguardCalnevikUser()
        request.loginOtpUserName = mobile
        request.otp = otp
        // saveCredentials runs in doOnNext, before the result consumer sees the response, so the
        // credentials are stored even if later routing fails.
        this.disposables?.add(
            AppUtils.applySchedulers(userActivationUseCase.validateReverifyOtp(request)
                    .doOnNext { LogInWithOtpPresenter.saveCredentials(mobile, it) })
                .doOnSubscribe(ReverifyShowProgressConsumer<Any>(this))
                .doFinally(OtpReverifyFinallyAction(this))
                .subscribe(OtpVerifyResultConsumer<Any>(this), OtpVerifyErrorConsumer<Any>(this))
        )
    }

    companion object {

        // Save user data and navigate
        @JvmStatic
        fun proceedWithUser(presenter: SendOtpForReVerifyPresenter, user: VguardCalnevikUser, source: Boolean) {

            val sharedPreferences: SharedPreferences = presenter.context.getSharedPreferences("Minda", Context.MODE_PRIVATE)!!
            val editor: SharedPreferences.Editor = sharedPreferences.edit()
            // is_logged_in is written as false in the "Minda" preferences, and apply commits it
            // asynchronously.
            editor.putBoolean("is_logged_in", false)
            editor.apply()

            // The user is stored under key_calnevik_user before either view callback runs.
            Paper.book().write("key_calnevik_user", user)

            // Only roleId "1" leads to onReverifySuccess (the electrician's form); any other
            // value, null included, goes to onNavigate.
            if (user.roleId == "1") {
                presenter.view?.onReverifySuccess()
            } else {
                presenter.view?.onNavigate()
            }

        }
    }


}
