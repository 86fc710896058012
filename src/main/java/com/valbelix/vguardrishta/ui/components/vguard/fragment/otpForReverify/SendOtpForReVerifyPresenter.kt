package com.valbelix.vguardrishta.ui.components.vguard.fragment.otpForReverify

import android.content.Context
import android.content.SharedPreferences

import app.otp.reverify.SendOtpReverifyView
import app.auth.contract.Presenter
import app.auth.data.ReferralCodeUseCase
import app.auth.data.UserActivationUseCase
import app.auth.data.UserUseCase

import com.valbelix.vguardrishta.R
import com.valbelix.vguardrishta.models.VguardCalnevikUser
import com.valbelix.vguardrishta.ui.base.BasePresenter

import io.paperdb.Paper

import java.util.regex.Pattern

import app.util.AppUtils
import network.api.ApiClient

class SendOtpForReVerifyPresenter(
    val context: Context,
    val userUseCase: UserUseCase,
    referralCodeUseCase: ReferralCodeUseCase,
    val userActivationUseCase: UserActivationUseCase
) :
    BasePresenter<SendOtpReverifyView>(), Presenter {

    override fun onViewAttached() {
        this.view?.showLoader()
    }

    fun sendOtp(userName: String,  otpType: String?) {

        // Empty input closes the screen through onFinish instead of showing a validation error.
        if (userName.isEmpty()) {
            this.view?.onFinish()
            return
        }

        // Ten-digit mobile number starting with 3-9
        if (!Pattern.compile("""^[3-9][0-9]{9}$""").matcher(userName.toUpperCase()).matches()) {
            // Numbers that fail the pattern stop here, so no request is sent.
            this.view?.showError(context.getString(R.string.enter_valid_registered_mobile_no))
            return
        }

        val vguardCalnevikUser = VguardCalnevikUser()
        vguardCalnevikUser.loginOtpUserName = userName
        vguardCalnevikUser.otpType = otpType

        this.disposables?.add(
            AppUtils.applySchedulers(ApiClient.getApi().sendLoginOtp(vguardCalnevikUser))
                .doOnSubscribe {
                    this.view?.showLoader()
                }
                .doFinally {
                    this.view?.hideLoader()
                }
                .subscribe(
                    { response ->
                        this.view?.onResend()
                    },
                    {
                        // A throwable without a message shows the text "null", since toString is
                        // called on the nullable message.
                        this.view?.showError(it.message.toString())
                    })
        )
    }

    companion object {

        // Save user data and navigate
        @JvmStatic
        fun saveUserAndNavigate(presenter: SendOtpForReVerifyPresenter, user: VguardCalnevikUser, source: Boolean) {

            // The flag is set to false before the user is stored in Paper; apply updates memory at
            // once and disk later.
            val sharedPreferences: SharedPreferences = presenter.context.getSharedPreferences("Minda", Context.MODE_PRIVATE)!!
            val editor: SharedPreferences.Editor = sharedPreferences.edit()
            editor.putBoolean("is_logged_in", false)
            editor.apply()

            Paper.book().write("key_calnevik_user", user)

            // Only roleId "1" leads to onResend; any other value, null included, goes to
            // onNavigate.
            if (user.roleId == "1") {
                presenter.view?.onResend()
            } else {
                presenter.view?.onNavigate()
            }

        }
    }


}
