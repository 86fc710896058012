/*
 * Holds one bank record as public fields that each start null, with getters and setters that read
 * and write them directly and do no checks. Dates and times are kept as plain strings, so no
 * format is enforced here.
 */
package com.valbelix.vguardrishta.models;

public final class BankMaster {

    /**
     * Boxed Long, so a record with no id yet reads as null rather than zero.
     */
    public Long id = null;
    public String branch = null;
    public String name = null;
    public String ifscCode = null;
    public String country = null;
    /**
     * Created and modified moments are split into separate date and time strings, which callers
     * must pair themselves.
     */
    public String createdDate = null;
    public String createdTime = null;
    public String modifiedOn = null;
    public String modfiedTime = null;

    public final String getBranch() {
        return branch;
    }

    public final String getCountry() {
        return country;
    }

    public final String getCreatedDate() {
        return createdDate;
    }

    public final String getCreatedTime() {
        return createdTime;
    }

    public final Long getId() {
        return id;
    }

    public final String getIfscCode() {
        return ifscCode;
    }

    /**
     * The accessor keeps the field's spelling modfiedTime, so it pairs with that field rather than
     * with getModifiedOn.
     */
    public final String getModfiedTime() {
        return modfiedTime;
    }

    public final String getModifiedOn() {
        return modifiedOn;
    }

    public final String getName() {
        return name;
    }

    public final void setBranch(String branch) {
        this.branch = branch;
    }

    public final void setCountry(String country) {
        this.country = country;
    }

    public final void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public final void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public final void setId(Long id) {
        this.id = id;
    }

    public final void setIfscCode(String ifscCode) {
        this.ifscCode = ifscCode;
    }

    public final void setModfiedTime(String modfiedTime) {
        this.modfiedTime = modfiedTime;
    }

    public final void setModifiedOn(String modifiedOn) {
        this.modifiedOn = modifiedOn;
    }

    public final void setName(String name) {
        this.name = name;
    }
}
