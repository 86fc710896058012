/*
 * A read-only view of one redemption row: every field is a String as received, and redemptionType
 * has no getter, so it is read only through the public field.
 */
package com.valbelix.vguardrishta.models;

/** One redemption of points (product order, bank or Paytm transfer) as the history lists it. */
public final class RedemptionHistory {
    /**
     * amount and points are text; nothing converts or checks them.
     */
    public String amount;
    public String orderId;
    public String points;
    public String productName;
    public String redemptionDate;
    public String redemptionType;
    public String status;

    public final String getAmount() {
        return this.amount;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final String getPoints() {
        return this.points;
    }

    public final String getProductName() {
        return this.productName;
    }

    public final String getRedemptionDate() {
        return this.redemptionDate;
    }

    public final String getStatus() {
        return this.status;
    }
}
