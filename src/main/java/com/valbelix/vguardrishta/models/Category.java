/*
 * Describes a product category by id and name, plus two flags: a nullable deleted flag and a
 * selection state that starts false. Accessors read and write the fields directly.
 */
package com.valbelix.vguardrishta.models;

public final class Category {

    public  String prodCatName = null;
    public  Long prodCatId = null;
    /**
     * Boxed Boolean with no initializer, so it is null until set, and callers must handle null
     * apart from false.
     */
    public Boolean btDeletedFlag;
    /**
     * Primitive, so unlike btDeletedFlag it can never be null.
     */
    public boolean isSelected = false;

    public final Boolean getBtDeletedFlag() {
        return btDeletedFlag;
    }

    public final Long getProdCatId() {
        return prodCatId;
    }

    public final String getProdCatName() {
        return prodCatName;
    }

    public final boolean isSelected() {
        return isSelected;
    }

    public final void setBtDeletedFlag(Boolean btDeletedFlag) {
        this.btDeletedFlag = btDeletedFlag;
    }

    public final void setProdCatId(Long prodCatId) {
        this.prodCatId = prodCatId;
    }

    public final void setProdCatName(String prodCatName) {
        this.prodCatName = prodCatName;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
