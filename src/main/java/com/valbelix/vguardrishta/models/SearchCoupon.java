/*
 * Mutable coupon search result whose descriptive fields start with fallback values, so a fresh
 * instance reads placeholder text rather than null.
 */
package com.valbelix.vguardrishta.models;

public final class SearchCoupon {

    /**
     * Unlike the other fields, coupon has no default and stays null until set.
     */
    public String coupon;
    public String name = "NA";
    public String partNumber = "NA";
    /**
     * Defaults to the text "0", not a number; every setter here replaces its default outright, so
     * setting null makes the matching getter return null.
     */
    public String points = "0";
    public String status = "NA";
    public String territory = "NA";

    public final String getCoupon() {
        return this.coupon;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPartNumber() {
        return this.partNumber;
    }

    public final String getPoints() {
        return this.points;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getTerritory() {
        return this.territory;
    }

    public final void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPartNumber(String partNumber) {
        this.partNumber = partNumber;
    }

    public final void setPoints(String points) {
        this.points = points;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setTerritory(String territory) {
        this.territory = territory;
    }

}
