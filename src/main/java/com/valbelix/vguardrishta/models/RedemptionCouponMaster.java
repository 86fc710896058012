/*
 * Mutable record of an id, name, image path and deletedFlag, all public and reached through plain
 * getters and setters.
 */
package com.valbelix.vguardrishta.models;

public final class RedemptionCouponMaster {

    /**
     * Boxed Boolean with three states, true, false, or null when never set; a test such as if
     * (getDeletedFlag()) throws NullPointerException on null.
     */
    public Boolean deletedFlag;
    public Long id;
    public String imagePath;
    public String name;

    public final Boolean getDeletedFlag() {
        return this.deletedFlag;
    }

    public final Long getId() {
        return this.id;
    }

    public final String getImagePath() {
        return this.imagePath;
    }

    public final String getName() {
        return this.name;
    }

    public final void setDeletedFlag(Boolean deletedFlag) {
        this.deletedFlag = deletedFlag;
    }

    public final void setId(Long id) {
        this.id = id;
    }

    public final void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public final void setName(String name) {
        this.name = name;
    }

}
