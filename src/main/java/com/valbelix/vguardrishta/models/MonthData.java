package com.valbelix.vguardrishta.models;

/** A month of a statement. */
public final class MonthData {
    public String month;

    public final String getMonth() {
        return this.month;
    }

    public final void setMonth(String month) {
        this.month = month;
    }
}
