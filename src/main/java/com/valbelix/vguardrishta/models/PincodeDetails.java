/*
 * A plain holder of a pincode id and its text; toString returns only the text, so anything that
 * renders the object through toString shows the pincode.
 */
package com.valbelix.vguardrishta.models;

/** A pincode found by prefix search; the drop-down shows its pincode. */
public final class PincodeDetails {
    public Long pinCodeId;
    public String pinCode;

    public final Long getPinCodeId() {
        return this.pinCodeId;
    }

    public final void setPinCodeId(Long pinCodeId) {
        this.pinCodeId = pinCodeId;
    }

    public final String getPinCode() {
        return this.pinCode;
    }

    public final void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    @Override
    public String toString() {
        // Returns null when pinCode was never set.
        return this.pinCode;
    }
}
