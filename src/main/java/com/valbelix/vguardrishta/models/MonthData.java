/*
 * Only month has accessors; monthId and fiscalYear are read and written through their public
 * fields as strings.
 */
package com.valbelix.vguardrishta.models;

/** A month of a statement: shown by name, and sent with the fiscal year chosen to ask for its TDS statement. */
public final class MonthData {
    public String month;
    public String monthId;
    public String fiscalYear;

    public final String getMonth() {
        return this.month;
    }

    public final void setMonth(String month) {
        this.month = month;
    }
}
