/*
 * One holder serves both day rows and winner rows, so the fields of the other use stay null; only
 * date has a setter.
 */
package com.valbelix.vguardrishta.models;

/** A day that has winners (date), or one winner of that day: name, mobile number and district. */
public final class ZalroVik {
    public String date;
    public String name;
    /**
     * Kept as a String, so leading zeros or a plus sign survive.
     */
    public String mobileNo;
    public String district;

    public final String getDate() {
        return this.date;
    }

    public final void setDate(String date) {
        this.date = date;
    }

    public final String getName() {
        return this.name;
    }

    public final String getMobileNo() {
        return this.mobileNo;
    }

    public final String getDistrict() {
        return this.district;
    }
}
