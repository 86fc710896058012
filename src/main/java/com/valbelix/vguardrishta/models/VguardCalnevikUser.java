package com.valbelix.vguardrishta.models;

/** The member's profile as the backend sends it; kept in Paper ("key_calnevik_user") once signed in. */
public final class VguardCalnevikUser {
    public String active;
    public String name;
    public Integer professionId;
    public String roleId;
    public Integer welcomePointsErrorCode;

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
}
