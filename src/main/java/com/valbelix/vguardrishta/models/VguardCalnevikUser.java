package com.valbelix.vguardrishta.models;

/** The member's profile as the backend sends it; kept in Paper ("key_calnevik_user") once signed in. */
public final class VguardCalnevikUser {
    public String active;
    public String name;
    public Integer professionId;
    public String roleId;
    public Integer welcomePointsErrorCode;
    public String pointsBalance;
    public String appVersionCode;
    public String fcmToken;
    public KycDetails kycDetails;
    public WelcomeBanner welcomeBanner;
    public Long userId;
    public String mobileNo;
    public String redeemedPoints;

    public final String getActive() {
        return this.active;
    }

    public final String getName() {
        return this.name;
    }

    public final Integer getProfessionId() {
        return this.professionId;
    }

    public final String getRoleId() {
        return this.roleId;
    }

    public final Integer getWelcomePointsErrorCode() {
        return this.welcomePointsErrorCode;
    }

    public final Long getUserId() {
        return this.userId;
    }

    public final String getMobileNo() {
        return this.mobileNo;
    }

    public final String getPointsBalance() {
        return this.pointsBalance;
    }

    public final String getAppVersionCode() {
        return this.appVersionCode;
    }

    public final void setFcmToken(String fcmToken) {
        this.fcmToken = fcmToken;
    }

    public final KycDetails getKycDetails() {
        return this.kycDetails;
    }

    public final WelcomeBanner getWelcomeBanner() {
        return this.welcomeBanner;
    }

    public final String getRedeemedPoints() {
        return this.redeemedPoints;
    }

    // Sign-in by OTP: the mobile number, how the OTP is sent ("SMS"), and the OTP typed.
    public String loginOtpUserName;
    public String otpType;
    public String otp;

    public final String getLoginOtpUserName() {
        return this.loginOtpUserName;
    }

    public final void setLoginOtpUserName(String loginOtpUserName) {
        this.loginOtpUserName = loginOtpUserName;
    }

    public final String getOtpType() {
        return this.otpType;
    }

    public final void setOtpType(String otpType) {
        this.otpType = otpType;
    }

    public final String getOtp() {
        return this.otp;
    }

    public final void setOtp(String otp) {
        this.otp = otp;
    }
}
