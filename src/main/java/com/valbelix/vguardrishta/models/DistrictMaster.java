package com.valbelix.vguardrishta.models;

/** A record the backend sends or receives; its fields come with the screens that read them. */
public final class DistrictMaster {
    public Long id;
    public String districtName;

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
