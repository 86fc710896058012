package com.valbelix.vguardrishta.models;

/**
 *Scheme Wise Earning
 */
public final class SolveNor {

    /**
     * All fields are text, including points, dates and the period. Conversion and null handling
     * fall to callers.
     */
    public String couponCode;
    public String createdDate;
    public String partDesc;
    public String schemeName;
    public String schemePeriod;
    /**
     * schemePoints is a String, so adding two rows with + joins them, e.g. "5" + "10" gives "510".
     * Parse the values first.
     */
    public String schemePoints;
    /**
     * slNo compares as text, so "10" sorts before "9".
     */
    public String slNo;
    /**
     * userId is a String here but a Long in ProductOrder. Moving a value between them needs
     * conversion, and a non-numeric id fails to parse.
     */
    public String userId;

    /**
     * Get Coupon Code
     *
     * @return String
     */
    public final String getCouponCode() {
        return this.couponCode;
    }

    /**
     * Get Created Date
     *
     * @return String
     */
    public final String getCreatedDate() {
        return this.createdDate;
    }

    /**
     * Get Part Desc
     *
     * @return String
     */
    public final String getPartDesc() {
        return this.partDesc;
    }

    /**
     * Get Scheme Name
     *
     * @return String
     */
    public final String getSchemeName() {
        return this.schemeName;
    }

    /**
     * Get Scheme Period
     *
     * @return String
     */
    public final String getSchemePeriod() {
        return this.schemePeriod;
    }

    /**
     * Get Scheme Points
     *
     * @return String
     */
    public final String getSchemePoints() {
        return this.schemePoints;
    }

    /**
     * Get Sl No
     *
     * @return String
     */
    public final String getSlNo() {
        return this.slNo;
    }

    /**
     * Get User ID
     *
     * @return String
     */
    public final String getUserId() {
        return this.userId;
    }

    /**
     * Set Coupon Code
     *
     * @param couponCode String
     */
    public final void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    /**
     * Set Created Date
     *
     * @param createdDate String
     */
    public final void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    /**
     * Set Part Desc
     *
     * @param partDesc String
     */
    public final void setPartDesc(String partDesc) {
        this.partDesc = partDesc;
    }

    /**
     * Set Scheme Name
     *
     * @param schemeName String
     */
    public final void setSchemeName(String schemeName) {
        this.schemeName = schemeName;
    }

    /**
     * Set Scheme Period
     *
     * @param schemePeriod String
     */
    public final void setSchemePeriod(String schemePeriod) {
        this.schemePeriod = schemePeriod;
    }

    /**
     * Set Scheme Points
     *
     * @param schemePoints String
     */
    public final void setSchemePoints(String schemePoints) {
        this.schemePoints = schemePoints;
    }

    /**
     * Set SL No
     *
     * @param slNo String
     */
    public final void setSlNo(String slNo) {
        this.slNo = slNo;
    }

    /**
     * Set User ID
     *
     * @param userId String
     */
    public final void setUserId(String userId) {
        this.userId = userId;
    }

}
