/*
 * An id-type option with an Integer id and a display name, both nullable and settable; KycDetails
 * stores the choice as a String.
 */
package com.valbelix.vguardrishta.models;

/** A kind of id document a member may give for KYC. */
public final class KycIdTypes {
    public Integer id;
    public String kycIdName;

    public final Integer getId() {
        return this.id;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final String getKycIdName() {
        return this.kycIdName;
    }

    public final void setKycIdName(String kycIdName) {
        this.kycIdName = kycIdName;
    }
}
