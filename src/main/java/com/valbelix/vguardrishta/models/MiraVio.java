/*
 * Plain data holder of four public String fields with getters only; there are no setters, so
 * values are written straight into the fields and read null until then.
 */
package com.valbelix.vguardrishta.models;

public final class MiraVio {

    public String categoryId;
    public String imageUrl;
    public String name;
    public String offers;

    public final String getCategoryId() {
        return this.categoryId;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getName() {
        return this.name;
    }

    public final String getOffers() {
        return this.offers;
    }


}
