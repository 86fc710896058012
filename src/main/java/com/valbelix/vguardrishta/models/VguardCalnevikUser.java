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
}
