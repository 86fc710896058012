/*
 * code is a String, so test it with "1".equals(getCode()), which also handles null.
 */
package com.valbelix.vguardrishta.models;

/** The backend's check of a mobile number or scan pop-up: code "1" when there is something to show. */
public final class MobileValidation {

    public String code;
    public String message;

    public final String getCode() {
        return this.code;
    }

    public final String getMessage() {
        return this.message;
    }
}
