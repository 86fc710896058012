/*
 * Holds four string values, each reachable as a public field or through a getter and setter that
 * store and return it unchanged, with no checks.
 */
package com.valbelix.vguardrishta.models;

public final class TdsStatement {
    /**
     * Amounts, the date and the percentage all stay strings, so any arithmetic or date comparison
     * needs parsing first.
     */
    public String redAmnt;
    public String redDate;
    public String tdsAmnt;
    public String tdsPerc;

    public final String getRedAmnt() {
        return this.redAmnt;
    }

    public final String getRedDate() {
        return this.redDate;
    }

    public final String getTdsAmnt() {
        return this.tdsAmnt;
    }

    public final String getTdsPerc() {
        return this.tdsPerc;
    }

    public final void setRedAmnt(String redAmnt) {
        this.redAmnt = redAmnt;
    }

    public final void setRedDate(String redDate) {
        this.redDate = redDate;
    }

    public final void setTdsAmnt(String tdsAmnt) {
        this.tdsAmnt = tdsAmnt;
    }

    public final void setTdsPerc(String tdsPerc) {
        this.tdsPerc = tdsPerc;
    }
}
