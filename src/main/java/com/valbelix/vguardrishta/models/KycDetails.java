/*
 * A mutable record of the member's KYC: the chosen id type, its number and the stored names of its
 * front and back images, the PAN card's number and images, a GST image and a selfie. Every field
 * is a String, is public and has a plain getter and setter with no checks.
 */
package com.valbelix.vguardrishta.models;

/** The member's KYC documents: id numbers and the names of the uploaded images. */
public final class KycDetails {
    /**
     * A String, while KycIdTypes holds its id as an Integer, so matching the two needs a
     * conversion such as String.valueOf.
     */
    public String kycIdType;
    public String aadharOrVoterOrDlNo;
    /**
     * The accessors keep each field's capitalisation, so the front uses getAadharOrVoterOrDLFront
     * and the back uses getAadharOrVoterOrDlBack.
     */
    public String aadharOrVoterOrDLFront;
    public String aadharOrVoterOrDlBack;
    /**
     * No PAN format or length is enforced here; an empty or null number is kept as given.
     */
    public String panCardNo;
    public String panCardFront;
    public String panCardBack;
    public String gstFront;
    public String selfie;

    public final String getKycIdType() {
        return this.kycIdType;
    }

    public final void setKycIdType(String kycIdType) {
        this.kycIdType = kycIdType;
    }

    public final String getAadharOrVoterOrDlNo() {
        return this.aadharOrVoterOrDlNo;
    }

    public final void setAadharOrVoterOrDlNo(String aadharOrVoterOrDlNo) {
        this.aadharOrVoterOrDlNo = aadharOrVoterOrDlNo;
    }

    public final String getAadharOrVoterOrDLFront() {
        return this.aadharOrVoterOrDLFront;
    }

    public final void setAadharOrVoterOrDLFront(String aadharOrVoterOrDLFront) {
        this.aadharOrVoterOrDLFront = aadharOrVoterOrDLFront;
    }

    public final String getAadharOrVoterOrDlBack() {
        return this.aadharOrVoterOrDlBack;
    }

    public final void setAadharOrVoterOrDlBack(String aadharOrVoterOrDlBack) {
        this.aadharOrVoterOrDlBack = aadharOrVoterOrDlBack;
    }

    public final String getPanCardNo() {
        return this.panCardNo;
    }

    public final void setPanCardNo(String panCardNo) {
        this.panCardNo = panCardNo;
    }

    public final String getPanCardFront() {
        return this.panCardFront;
    }

    public final void setPanCardFront(String panCardFront) {
        this.panCardFront = panCardFront;
    }

    public final String getPanCardBack() {
        return this.panCardBack;
    }

    public final void setPanCardBack(String panCardBack) {
        this.panCardBack = panCardBack;
    }

    public final String getGstFront() {
        return this.gstFront;
    }

    public final void setGstFront(String gstFront) {
        this.gstFront = gstFront;
    }

    public final String getSelfie() {
        return this.selfie;
    }

    public final void setSelfie(String selfie) {
        this.selfie = selfie;
    }
}
