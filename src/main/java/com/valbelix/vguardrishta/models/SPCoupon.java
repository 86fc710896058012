/*
 * Pairs an error message with a User; getUser returns the stored reference itself, so changes made
 * through it reach this holder's User.
 */
package com.valbelix.vguardrishta.models;

public final class SPCoupon {

    public String errorMsg;
    public User user;

    public final String getErrorMsg() {
        return this.errorMsg;
    }

    public final User getUser() {
        return this.user;
    }

    public final void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public final void setUser(User user) {
        this.user = user;
    }


}
