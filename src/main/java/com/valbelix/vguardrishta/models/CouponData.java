/*
 * The fields are public and mutable, and the constructor stores both arguments as given, null
 * included.
 */
package com.valbelix.vguardrishta.models;

/** A coupon code sent to the backend to be credited, with its PIN when the coupon has one. */
public final class CouponData {

    public String couponCode;
    public String pin;

    public CouponData(String couponCode, String pin) {
        this.couponCode = couponCode;
        this.pin = pin;
    }
}
