/*
 * A mutable request body for one registration. Almost every field is reached only through its
 * public field, since just getName and the two photo setters exist.
 */
package com.valbelix.vguardrishta.models;

/**
 * A product sold, registered for its customer: the customer, the dealer it was bought from, the
 * product, the warranty and bill photos (base64) and where it was registered.
 */
public final class CustomerDetailsRegistration {
    public String name;
    public String mobileNo;
    public String email;
    public String address;
    /**
     * Pin codes here are plain strings and are not checked against ProfileRules' pattern.
     */
    public String pinCode;
    public String state;
    public String district;
    public String city;
    public String dealerName;
    public String dealerAddress;
    public String dealerPinCode;
    public String dealerState;
    public String dealerDistrict;
    public String dealerCity;
    public String dealerContactNo;
    public String dealerCategory;
    public String productId;
    public String sku;
    public String warrantyPhoto;
    public String billDetails;
    /**
     * Doubles start at 0.0, so an unset location is indistinguishable from a real 0,0 coordinate.
     */
    public double latitude;
    public double longitude;

    public final String getName() {
        return this.name;
    }

    public final void setWarrantyPhoto(String warrantyPhoto) {
        this.warrantyPhoto = warrantyPhoto;
    }

    public final void setBillDetails(String billDetails) {
        this.billDetails = billDetails;
    }
}
