/*
 * A mutable holder of one month's point figures, each kept as a String exactly as received, with
 * one getter and one setter per field; nothing here parses, sums or checks them.
 */
package com.valbelix.vguardrishta.models;

/** The member's points for a month (user/monthWiseEarning). */
public final class PointsSummary {
    /**
     * All six figures are Strings, so a caller that needs arithmetic must parse them itself and
     * handle null or non-numeric text.
     */
    public String pointsBalance;
    public String redeemedPoints;
    public String numberOfScan;
    public String pointsEarned;
    public String bonusPoints;
    /**
     * Kept beside pointsEarned and bonusPoints; no relation between these figures is enforced
     * here.
     */
    public String schemePoints;

    public final String getPointsBalance() {
        return this.pointsBalance;
    }

    public final void setPointsBalance(String pointsBalance) {
        this.pointsBalance = pointsBalance;
    }

    public final String getRedeemedPoints() {
        return this.redeemedPoints;
    }

    public final void setRedeemedPoints(String redeemedPoints) {
        this.redeemedPoints = redeemedPoints;
    }

    public final String getNumberOfScan() {
        return this.numberOfScan;
    }

    public final void setNumberOfScan(String numberOfScan) {
        this.numberOfScan = numberOfScan;
    }

    public final String getPointsEarned() {
        return this.pointsEarned;
    }

    public final void setPointsEarned(String pointsEarned) {
        this.pointsEarned = pointsEarned;
    }

    public final String getBonusPoints() {
        return this.bonusPoints;
    }

    public final void setBonusPoints(String bonusPoints) {
        this.bonusPoints = bonusPoints;
    }

    public final String getSchemePoints() {
        return this.schemePoints;
    }

    public final void setSchemePoints(String schemePoints) {
        this.schemePoints = schemePoints;
    }
}
