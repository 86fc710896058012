package com.valbelix.vguardrishta.models;

/**
 * Product Wise Earning
 */
public final class ProductWiseEarning {

    /**
     * Every field, including points, bonusPoints and createdDate, is raw text. Nothing here parses
     * or checks a format, so callers must convert values and handle null.
     */
    public String bonusPoints;
    public String category;
    public String couponCode;
    public String createdDate;
    public String partDesc;
    /**
     * points and bonusPoints are separate strings, and nothing here adds them together.
     */
    public String points;
    /**
     * slNo is text, so sorting by it compares characters, e.g. "10" comes before "9".
     */
    public String slNo;

    /**
     * Bonus Points
     *
     * @return String
     */
    public final String getBonusPoints() {
        return this.bonusPoints;
    }

    /**
     * Category
     *
     * @return String
     */
    public final String getCategory() {
        return this.category;
    }

    /**
     * Coupon Code
     *
     * @return String
     */
    public final String getCouponCode() {
        return this.couponCode;
    }

    /**
     * Created Date
     *
     * @return String
     */
    public final String getCreatedDate() {
        return this.createdDate;
    }

    /**
     * Part Desc
     *
     * @return String
     */
    public final String getPartDesc() {
        return this.partDesc;
    }

    /**
     * Points
     *
     * @return String
     */
    public final String getPoints() {
        return this.points;
    }

    /**
     * SL No
     *
     * @return String
     */
    public final String getSlNo() {
        return this.slNo;
    }

    /**
     * Set Bonus Points
     *
     * @param bonusPoints String
     */
    public final void setBonusPoints(String bonusPoints) {
        this.bonusPoints = bonusPoints;
    }

    /**
     * Set Category
     *
     * @param category String
     */
    public final void setCategory(String category) {
        this.category = category;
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
     * Set Points
     *
     * @param points String
     */
    public final void setPoints(String points) {
        this.points = points;
    }

    /**
     * Set SL No
     *
     * @param slNo String
     */
    public final void setSlNo(String slNo) {
        this.slNo = slNo;
    }
}
