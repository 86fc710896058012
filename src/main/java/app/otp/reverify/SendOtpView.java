package app.otp.reverify;

/** The re-verification screen as the OTP check's callbacks name it: the same view as SendOtpReverifyView. */
public interface SendOtpView extends SendOtpReverifyView {
}
