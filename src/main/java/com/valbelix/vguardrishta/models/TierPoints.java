/*
 * Groups ten string values, including several point totals, a file path and a selfie value, as
 * public fields with getters and setters that only read or assign them. Nothing links the totals:
 * totalClubPoints is stored as given and is not computed from basePoints and schemePoints, so a
 * caller that changes one must update the others itself.
 */
package com.valbelix.vguardrishta.models;

public final class TierPoints {
    /**
     * Point counts are strings, so joining two of them with +, as in "10" + "5", gives "105"
     * unless each is parsed to a number first.
     */
    public String basePoints;
    public String clubType;
    public String firstScan;
    public String name;
    /**
     * This value is stored exactly as given, and the class neither checks nor opens the path.
     */
    public String pdfPath;
    public String profession;
    public String calnevikId;
    public String schemePoints;
    public String selfie;
    public String totalClubPoints;

    public final String getBasePoints() {
        return this.basePoints;
    }

    public final String getClubType() {
        return this.clubType;
    }

    public final String getFirstScan() {
        return this.firstScan;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPdfPath() {
        return this.pdfPath;
    }

    public final String getProfession() {
        return this.profession;
    }

    public final String getCalnevikId() {
        return this.calnevikId;
    }

    public final String getSchemePoints() {
        return this.schemePoints;
    }

    public final String getSelfie() {
        return this.selfie;
    }

    public final String getTotalClubPoints() {
        return this.totalClubPoints;
    }

    public final void setBasePoints(String basePoints) {
        this.basePoints = basePoints;
    }

    public final void setClubType(String clubType) {
        this.clubType = clubType;
    }

    public final void setFirstScan(String firstScan) {
        this.firstScan = firstScan;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPdfPath(String pdfPath) {
        this.pdfPath = pdfPath;
    }

    public final void setProfession(String profession) {
        this.profession = profession;
    }

    public final void setCalnevikId(String calnevikId) {
        this.calnevikId = calnevikId;
    }

    public final void setSchemePoints(String schemePoints) {
        this.schemePoints = schemePoints;
    }

    public final void setSelfie(String selfie) {
        this.selfie = selfie;
    }

    public final void setTotalClubPoints(String totalClubPoints) {
        this.totalClubPoints = totalClubPoints;
    }
}
