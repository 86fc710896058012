/*
 * Pairs a boxed Long id with a stateName; both start null and are read and written directly with
 * no checks.
 */
package com.valbelix.vguardrishta.models;

public final class StateMaster {

    public Long id;
    public String stateName;

    public final Long getId() {
        return this.id;
    }

    public final String getStateName() {
        return this.stateName;
    }


    public final void setId(Long id) {
        this.id = id;
    }

    public final void setStateName(String stateName) {
        this.stateName = stateName;
    }


}
