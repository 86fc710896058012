/*
 * Bridges the OTP consumers. Passed around as a Kotlin no-argument function, it reaches the
 * presenter through the consumer's public field. It then chains the loader, dismiss, success and
 * error consumers onto a single user fetch.
 */
package com.valbelix.vguardrishta.ui.components.vguard.fragment.otp;

import app.otp.verify.OtpLoginSuccessConsumer;
import app.otp.verify.OtpShowLoaderConsumer;
import app.otp.verify.OtpThrowableConsumer;
import app.otp.verify.OtpVerifyResponseConsumer;
import app.otp.verify.OtpViewDismissRunnable;
import app.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * After the OTP is accepted: fetches the signed-in user, through the presenter held by the given
 * consumer, and hands it to OtpLoginSuccessConsumer.
 */
public final class FetchUserAfterOtpTask implements Function0<Unit> {
    public final OtpVerifyResponseConsumer<?> consumer;

    public FetchUserAfterOtpTask(OtpVerifyResponseConsumer<?> otpVerifyResponseConsumer) {
        this.consumer = otpVerifyResponseConsumer;
    }

    @Override
    public Unit invoke() {
        OtpVerifyPresenter presenter = this.consumer.presenter;
        // With no disposables the fetch is skipped entirely and no loader appears; Unit is
        // returned either way.
        if (presenter.disposables != null) {
            // doOnSubscribe shows the loader as the request starts, and doFinally dismisses it
            // after success, error or disposal, so the loader cannot stay up once the fetch ends.
            presenter.disposables.add(AppUtils.applySchedulers(presenter.getRepository().fetchVguardCalnevikUser())
                    .doOnSubscribe(new OtpShowLoaderConsumer<>(presenter))
                    .doFinally(new OtpViewDismissRunnable(presenter))
                    .subscribe(new OtpLoginSuccessConsumer<>(presenter), new OtpThrowableConsumer<>(presenter)));
        }
        return Unit.INSTANCE;
    }
}
