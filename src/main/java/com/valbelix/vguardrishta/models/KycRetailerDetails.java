/*
 * Only panCardFront has a getter; panCardNo is read through its public field.
 */
package com.valbelix.vguardrishta.models;

/** A retailer's KYC, which is the PAN card only: its number and the stored name of its front photo. */
public final class KycRetailerDetails {
    public String panCardFront;
    public String panCardNo;

    public final String getPanCardFront() {
        return this.panCardFront;
    }
}
