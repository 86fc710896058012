/*
 * A picker entry made of an id and a name. SavedAddress builds one from the saved district,
 * parsing its id with Long.valueOf, and the id may be null.
 */
package com.valbelix.vguardrishta.models;

/** A district, as the state, district and city pickers show it. */
public final class DistrictMaster {
    public Long id;
    public String districtName;

    public final Long getId() {
        return this.id;
    }

    public final void setId(Long id) {
        this.id = id;
    }

    public final String getDistrictName() {
        return this.districtName;
    }

    public final void setDistrictName(String districtName) {
        this.districtName = districtName;
    }
}
