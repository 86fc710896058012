/*
 * Mutable query record carrying a category id, a sort id and a type, reached through direct
 * getters and setters.
 */
package com.valbelix.vguardrishta.models;

/**
 * Product Request Model
 */
public final class ProductRequest {

    /**
     * Starts as an empty string, not null, so a fresh request reads back non-null until
     * setCategoryId stores something else, null included.
     */
    public String categoryId = "";
    public String sortId;
    public String type;

    public final void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public final String getCategoryId() {
        return this.categoryId;
    }

    /**
     * Sort ID
     *
     * @return String
     */
    public final String getSortId() {
        return this.sortId;
    }


    /**
     *  Type Of Product
     *
     * @return String
     */
    public final String getType() {
        return this.type;
    }


    public final void setSortId(String sortId) {
        this.sortId = sortId;
    }


    public final void setType(String type) {
        this.type = type;
    }

}
