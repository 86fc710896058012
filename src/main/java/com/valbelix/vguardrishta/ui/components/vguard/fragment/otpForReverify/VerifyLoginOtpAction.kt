/*
 * Runs after a successful OTP check. It fetches the user through the presenter's userUseCase,
 * hides the loader on subscribe and dismisses in doFinally. The result goes to
 * ReverifyUserTypeConsumer, and errors go to ReverifyErrorConsumer.
 */
package com.valbelix.vguardrishta.ui.components.vguard.fragment.otpForReverify

import app.otp.reverify.OtpVerifyResultConsumer
import app.otp.reverify.ReverifyDismissRunnable
import app.otp.reverify.ReverifyErrorConsumer
import app.otp.reverify.ReverifyLoaderHideConsumer
import app.otp.reverify.ReverifyUserTypeConsumer

import app.util.AppUtils

class VerifyLoginOtpAction(private val consumer: OtpVerifyResultConsumer<*>) : () -> Unit {
    override fun invoke() {
        // All state is reached through the consumer's presenter, and the subscription joins that
        // presenter's disposables.
        consumer.presenter.disposables?.add(
            AppUtils.applySchedulers(consumer.presenter.userUseCase.fetchVguardCalnevikUser())
                .doOnSubscribe(ReverifyLoaderHideConsumer<Any>(consumer.presenter))
                .doFinally(ReverifyDismissRunnable(consumer.presenter))
                .subscribe(
                    ReverifyUserTypeConsumer<Any>(consumer.presenter),
                    ReverifyErrorConsumer<Any>(consumer.presenter)
                )
        )
    }
}
