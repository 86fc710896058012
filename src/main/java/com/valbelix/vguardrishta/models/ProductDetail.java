/*
 * A product record with public fields and mostly read-only accessors; only isSelected has a
 * setter, so the cart flag is the one value callers change after loading.
 */
package com.valbelix.vguardrishta.models;

/**
 * A product of a catalogue or of the cart; isSelected tells whether it is in the member's cart.
 */
public final class ProductDetail {
    public String productId;
    public String productCode;
    public String productName;
    public String productDesc;
    /**
     * A boxed Integer, null when absent, so unboxing it without a check throws
     * NullPointerException.
     */
    public Integer points;
    public Long categoryId;
    public boolean isSelected;

    public final String getProductId() {
        return this.productId;
    }

    public final String getProductName() {
        return this.productName;
    }

    public final String getProductDesc() {
        return this.productDesc;
    }

    public final Integer getPoints() {
        return this.points;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
