/*
 * Describes a city with the ids and names of its state and district alongside its own id and name,
 * all null until set. Accessors copy the fields directly with no checks.
 */
package com.valbelix.vguardrishta.models;

public final class CityMaster {

    public Long id = null;
    /**
     * Each parent is stored as both an id and a name, and nothing here keeps the pair consistent,
     * so setting stateId leaves stateName unchanged.
     */
    public Long stateId = null;
    public  String stateName = null;
    public  Long districtId = null;
    public  String districtName = null;
    public  String cityName = null;

    public final String getCityName() {
        return cityName;
    }

    public final Long getDistrictId() {
        return districtId;
    }

    public final String getDistrictName() {
        return districtName;
    }

    public final Long getId() {
        return id;
    }

    public final Long getStateId() {
        return stateId;
    }

    public final String getStateName() {
        return stateName;
    }

    public final void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public final void setDistrictId(Long districtId) {
        this.districtId = districtId;
    }

    public final void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public final void setId(Long id) {
        this.id = id;
    }

    public final void setStateId(Long stateId) {
        this.stateId = stateId;
    }

    public final void setStateName(String stateName) {
        this.stateName = stateName;
    }
}
