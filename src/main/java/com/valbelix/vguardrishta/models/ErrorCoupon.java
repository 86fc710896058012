/*
 * The constructor stores all three values unchecked in public fields, so an empty remark or a null
 * image passes through to whoever sends it.
 */
package com.valbelix.vguardrishta.models;

/** A report of a coupon that fails to scan: the code, the member's remark and a photo (base64). */
public final class ErrorCoupon {

    public String couponCode;
    public String remarks;
    public String couponImage;

    public ErrorCoupon(String couponCode, String remarks, String couponImage) {
        this.couponCode = couponCode;
        this.remarks = remarks;
        this.couponImage = couponImage;
    }
}
