/*
 * Fetches the logged-in user once invoked, using the presenter held by the given
 * OtpVerifyStatusConsumer. The subscription joins that presenter's disposables and reports through
 * the login start, finish, user-type and error callbacks.
 */
package com.valbelix.vguardrishta.ui.components.vguard.fragment.loginWithOtp

import app.otp.callbacks.LoginErrorConsumer
import app.otp.callbacks.LoginFinishAction
import app.otp.callbacks.LoginStartConsumer
import app.otp.callbacks.LoginUserTypeConsumer
import app.otp.callbacks.OtpVerifyStatusConsumer
import app.util.AppUtils

class VerifyLoginOtpAction(val repository: OtpVerifyStatusConsumer<*>) : () -> Unit {


    override fun invoke() {
        val presenter = repository.presenter
        presenter.disposables?.add(
            AppUtils.applySchedulers(presenter.repository.fetchVguardCalnevikUser())
                .doOnSubscribe(LoginStartConsumer<Any>(presenter))
                .doFinally(LoginFinishAction(presenter))
                .subscribe(LoginUserTypeConsumer<Any>(presenter), LoginErrorConsumer<Any>(presenter))
        )
    }
}
