/*
 * Pairs a boxed Integer sortId with its String label strSort; both are public, start null, and are
 * read and written with no checks.
 */
package com.valbelix.vguardrishta.models;

public final class ProductSort {

    public Integer sortId;
    public String strSort;

    public final Integer getSortId() {
        return this.sortId;
    }

    public final String getStrSort() {
        return this.strSort;
    }

    public final void setSortId(Integer sortId) {
        this.sortId = sortId;
    }

    public final void setStrSort(String strSort) {
        this.strSort = strSort;
    }
}
