/*
 * Holds two string values, alpha and beta, both null until set, with plain getters and setters.
 */
package com.valbelix.vguardrishta.models;

public final class Creds {

    public String alpha = null;
    public String beta = null;

    public final String getAlpha() {
        return alpha;
    }

    public final String getBeta() {
        return beta;
    }

    public final void setAlpha(String alpha) {
        this.alpha = alpha;
    }

    public final void setBeta(String beta) {
        this.beta = beta;
    }
}
