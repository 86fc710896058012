/*
 * A mutable record of a bank's id and branch, the member's account and cheque photo, and a
 * nominee, all held as strings. Each field is public and also has a plain getter and setter. Reads
 * and writes through either route reach the same value, with no checks or conversion.
 */
package com.valbelix.vguardrishta.models;

/** A bank in the banks list, and the member's own bank record with the nominee. */
public final class BankDetail {
    /**
     * A String id, so compare it with equals.
     */
    public String bankId;
    public String bankNameAndBranch;
    public String bankIfsc;
    /**
     * Kept as a String, so leading zeros survive and no numeric range or length is enforced.
     */
    public String bankAccNo;
    public String bankAccHolderName;
    public String bankAccType;
    /**
     * Holds whatever string is set; nothing here checks that it names or encodes an image.
     */
    public String checkPhoto;
    public String nomineeName;
    /**
     * A free-form String: no date format or range is enforced, so parsing is the reader's job.
     */
    public String nomineeDob;
    /**
     * The nominee contact fields are stored as given; empty strings and nulls both pass.
     */
    public String nomineeMobileNo;
    public String nomineeEmail;
    public String nomineeAdd;
    public String nomineeRelation;

    public final String getBankId() {
        return this.bankId;
    }

    public final void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public final String getBankNameAndBranch() {
        return this.bankNameAndBranch;
    }

    public final void setBankNameAndBranch(String bankNameAndBranch) {
        this.bankNameAndBranch = bankNameAndBranch;
    }

    public final String getBankIfsc() {
        return this.bankIfsc;
    }

    public final void setBankIfsc(String bankIfsc) {
        this.bankIfsc = bankIfsc;
    }

    public final String getBankAccNo() {
        return this.bankAccNo;
    }

    public final void setBankAccNo(String bankAccNo) {
        this.bankAccNo = bankAccNo;
    }

    public final String getBankAccHolderName() {
        return this.bankAccHolderName;
    }

    public final void setBankAccHolderName(String bankAccHolderName) {
        this.bankAccHolderName = bankAccHolderName;
    }

    public final String getBankAccType() {
        return this.bankAccType;
    }

    public final void setBankAccType(String bankAccType) {
        this.bankAccType = bankAccType;
    }

    public final String getCheckPhoto() {
        return this.checkPhoto;
    }

    public final void setCheckPhoto(String checkPhoto) {
        this.checkPhoto = checkPhoto;
    }

    public final String getNomineeName() {
        return this.nomineeName;
    }

    public final void setNomineeName(String nomineeName) {
        this.nomineeName = nomineeName;
    }

    public final String getNomineeDob() {
        return this.nomineeDob;
    }

    public final void setNomineeDob(String nomineeDob) {
        this.nomineeDob = nomineeDob;
    }

    public final String getNomineeMobileNo() {
        return this.nomineeMobileNo;
    }

    public final void setNomineeMobileNo(String nomineeMobileNo) {
        this.nomineeMobileNo = nomineeMobileNo;
    }

    public final String getNomineeEmail() {
        return this.nomineeEmail;
    }

    public final void setNomineeEmail(String nomineeEmail) {
        this.nomineeEmail = nomineeEmail;
    }

    public final String getNomineeAdd() {
        return this.nomineeAdd;
    }

    public final void setNomineeAdd(String nomineeAdd) {
        this.nomineeAdd = nomineeAdd;
    }

    public final String getNomineeRelation() {
        return this.nomineeRelation;
    }

    public final void setNomineeRelation(String nomineeRelation) {
        this.nomineeRelation = nomineeRelation;
    }
}
