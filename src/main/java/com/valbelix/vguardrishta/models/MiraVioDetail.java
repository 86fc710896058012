/*
 * Mutable record of seven String fields, each public and paired with a getter and setter that read
 * or write it directly with no checks. Values such as points and benifitAmount are kept as text,
 * so callers parse them themselves, and every field stays null until assigned.
 */
package com.valbelix.vguardrishta.models;

public final class MiraVioDetail {

    public String benifitAmount;
    public String imagePath;
    public String materialCode;
    public String materialDesc;
    /**
     * Stored as a String, not a number; parsing it, and handling empty or non-numeric text, falls
     * to the caller.
     */
    public String points;
    public String prodOfferId;
    public String slNo;

    public final String getBenifitAmount() {
        return this.benifitAmount;
    }

    public final String getImagePath() {
        return this.imagePath;
    }

    public final String getMaterialCode() {
        return this.materialCode;
    }

    public final String getMaterialDesc() {
        return this.materialDesc;
    }

    public final String getPoints() {
        return this.points;
    }

    public final String getProdOfferId() {
        return this.prodOfferId;
    }

    public final String getSlNo() {
        return this.slNo;
    }

    public final void setBenifitAmount(String benifitAmount) {
        this.benifitAmount = benifitAmount;
    }

    public final void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public final void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }

    public final void setMaterialDesc(String materialDesc) {
        this.materialDesc = materialDesc;
    }

    public final void setPoints(String points) {
        this.points = points;
    }

    public final void setProdOfferId(String prodOfferId) {
        this.prodOfferId = prodOfferId;
    }

    public final void setSlNo(String slNo) {
        this.slNo = slNo;
    }


}
