/*
 * Mutable result record holding a numeric code, an errorCode, a message, an entity uid and a
 * balance points string.
 */
package com.valbelix.vguardrishta.models;

public final class Status {

    public String balancePoints;
    public int code;
    public String entityUid;
    /**
     * Primitive int that both constructors set to -1, so it reads -1 until setErrorCode runs.
     */
    public int errorCode;
    public String message;

    public final String getBalancePoints() {
        return this.balancePoints;
    }

    public final int getCode() {
        return this.code;
    }

    public final String getEntityUid() {
        return this.entityUid;
    }

    public final int getErrorCode() {
        return this.errorCode;
    }

    public final String getMessage() {
        return this.message;
    }


    public final void setBalancePoints(String balancePoints) {
        this.balancePoints = balancePoints;
    }

    public final void setCode(int code) {
        this.code = code;
    }


    public final void setEntityUid(String entityUid) {
        this.entityUid = entityUid;
    }

    public final void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    /**
     * Sets message to "" and errorCode to -1, then overwrites message with the argument, so
     * passing null leaves message null.
     */
    public Status(int code, String message) {
        this.message = "";
        this.errorCode = -1;
        this.code = code;
        this.message = message;
    }

    /**
     * Leaves code at 0, message at "", errorCode at -1, and balancePoints and entityUid null.
     */
    public Status() {
        this.message = "";
        this.errorCode = -1;
    }

}
