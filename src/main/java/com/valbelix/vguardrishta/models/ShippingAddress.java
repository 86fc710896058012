/*
 * Public fields only, with no accessors; the three ids are boxed Longs, so any of them may be
 * null.
 */
package com.valbelix.vguardrishta.models;

/** Where a product order is delivered: the address, its pin code, and the chosen state, district and city. */
public final class ShippingAddress {
    public String address;
    public String pinCode;
    public Long stateId;
    public Long districtId;
    public Long cityId;
}
