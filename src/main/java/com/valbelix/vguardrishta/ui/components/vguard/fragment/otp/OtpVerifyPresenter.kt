package com.valbelix.vguardrishta.ui.components.vguard.fragment.otp

import android.content.Context
import app.auth.data.UserUseCase
import app.otp.verify.OtpVerifyView
import com.valbelix.vguardrishta.ui.base.BasePresenter

/**
 * The presenter the app/otp/verify callbacks act on: its view and its context.
 */
class OtpVerifyPresenter(
    @JvmField val context: Context,
    val repository: UserUseCase
) : BasePresenter<OtpVerifyView>()
