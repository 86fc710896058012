/*
 * A read-only view of a backend reply. It has no setters, so its fields are filled by direct
 * writes, and which fields are set depends on the kind of reply.
 */
package com.valbelix.vguardrishta.models;

/**
 * The backend's answer about one coupon: the result of a scan (errorCode 1 = points credited,
 * 2 = expired, anything else with errorMsg), a bonus, or one row of the scan history.
 */
public final class CouponResponse {

    /**
     * An Integer that may be null, so unboxing getErrorCode() into an int throws
     * NullPointerException; compare with equals or check for null first.
     */
    public Integer errorCode;
    public String errorMsg;
    public String transactId;
    public boolean bitEligibleScratchCard;
    public String couponCode;
    public String points;
    public String scanDate;

    public final Integer getErrorCode() {
        return this.errorCode;
    }

    public final String getErrorMsg() {
        return this.errorMsg;
    }

    public final String getTransactId() {
        return this.transactId;
    }

    public final boolean getBitEligibleScratchCard() {
        return this.bitEligibleScratchCard;
    }

    public final String getCouponCode() {
        return this.couponCode;
    }

    public final String getPoints() {
        return this.points;
    }

    public final String getScanDate() {
        return this.scanDate;
    }
}
