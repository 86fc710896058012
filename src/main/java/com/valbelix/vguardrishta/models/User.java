/*
 * A mutable pair of username and company name, with a getter and a setter each; no check or
 * default is applied, so either may be null.
 */
package com.valbelix.vguardrishta.models;

/** A user as the spinners show them. */
public final class User {
    public String username;
    public String companyName;

    public final String getUsername() {
        return this.username;
    }

    public final void setUsername(String username) {
        this.username = username;
    }

    public final String getCompanyName() {
        return this.companyName;
    }

    public final void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
}
