/*
 * Mutable order record bundling a user id, mobile number, points and amount with nested
 * BankDetail, ProductDetail and ShippingAddress objects. Each setter stores its argument as given,
 * null included, and each getter returns that same reference, so nested objects are shared with
 * whoever set them rather than copied.
 */
package com.valbelix.vguardrishta.models;

final public class ProductOrder {

    /**
     * amount and points are both plain text; nothing here links them or checks that they agree.
     */
    public String amount;
    public BankDetail bankDetail;
    public String mobileNo;
    public String points;
    public ProductDetail productDetail;
    public String roleId;
    public ShippingAddress shippingAddress;
    /**
     * Boxed Long, so an unset userId reads back as null rather than zero, and unboxing it
     * unchecked throws NullPointerException.
     */
    public Long userId;

    public final String getAmount() {
        return this.amount;
    }

    public final BankDetail getBankDetail() {
        return this.bankDetail;
    }

    public final String getMobileNo() {
        return this.mobileNo;
    }

    public final String getPoints() {
        return this.points;
    }

    public final ProductDetail getProductDetail() {
        return this.productDetail;
    }

    public final String getRoleId() {
        return this.roleId;
    }

    public final ShippingAddress getShippingAddress() {
        return this.shippingAddress;
    }

    public final Long getUserId() {
        return this.userId;
    }

    public final void setAmount(String amount) {
        this.amount = amount;
    }

    public final void setBankDetail(BankDetail bankDetail) {
        this.bankDetail = bankDetail;
    }

    public final void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public final void setPoints(String points) {
        this.points = points;
    }

    public final void setProductDetail(ProductDetail productDetail) {
        this.productDetail = productDetail;
    }

    public final void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public final void setShippingAddress(ShippingAddress shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public final void setUserId(Long userId) {
        this.userId = userId;
    }
}
