/*
 * Holds one transaction entry as seven public fields, with getters and setters that assign and
 * return values unchanged. Only id is numeric, and the rest are strings.
 */
package com.valbelix.vguardrishta.models;

public final class TransactionHistory {
    public String addedOn;
    public String apmName;
    public String couponCode;
    /**
     * This is a boxed Long, so an entry can lack an id, and unboxing a null id into a long throws
     * NullPointerException.
     */
    public Long id;
    public String mobileNo1;
    /**
     * Points stay a string, so totals across entries need each value parsed, and a value such as
     * "12.5" fails Long.parseLong but not Double.parseDouble.
     */
    public String points;
    public String userName;

    public final String getAddedOn() {
        return this.addedOn;
    }

    public final String getApmName() {
        return this.apmName;
    }

    public final String getCouponCode() {
        return this.couponCode;
    }

    public final Long getId() {
        return this.id;
    }

    public final String getMobileNo1() {
        return this.mobileNo1;
    }

    public final String getPoints() {
        return this.points;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final void setAddedOn(String addedOn) {
        this.addedOn = addedOn;
    }

    public final void setApmName(String apmName) {
        this.apmName = apmName;
    }

    public final void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public final void setId(Long id) {
        this.id = id;
    }

    public final void setMobileNo1(String mobileNo1) {
        this.mobileNo1 = mobileNo1;
    }

    public final void setPoints(String points) {
        this.points = points;
    }

    public final void setUserName(String userName) {
        this.userName = userName;
    }
}
