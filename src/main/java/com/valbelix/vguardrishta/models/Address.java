/*
 * A mutable holder of address parts for a location, filled field by field through setters or the
 * public fields. It has no getters, so readers use the fields directly.
 */
package com.valbelix.vguardrishta.models;

/** An address found for a location. */
public final class Address {
    /**
     * Every field starts null, and the setters store values unchecked, so null and empty strings
     * pass through.
     */
    public String address;
    public String city;
    public String country;
    /**
     * Nothing here builds joinAddress from the other parts; it holds only what its setter was
     * given.
     */
    public String joinAddress;
    public String postalCode;
    public String knownName;
    public String state;
    public String countryCode;
    public String searchArea;

    public final void setAddress(String address) {
        this.address = address;
    }

    public final void setCity(String city) {
        this.city = city;
    }

    public final void setCountry(String country) {
        this.country = country;
    }

    public final void setJoinAddress(String joinAddress) {
        this.joinAddress = joinAddress;
    }

    public final void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public final void setKnownName(String knownName) {
        this.knownName = knownName;
    }

    public final void setState(String state) {
        this.state = state;
    }

    public final void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public final void setSearchArea(String searchArea) {
        this.searchArea = searchArea;
    }
}
