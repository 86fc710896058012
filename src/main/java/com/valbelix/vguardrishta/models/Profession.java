/*
 * Pairs a boxed Integer professionId with a String professionName; either reads null until set, so
 * check getProfessionId for null before unboxing.
 */
package com.valbelix.vguardrishta.models;

public final class Profession {

    public Integer professionId;
    public String professionName;

    public final Integer getProfessionId() {
        return this.professionId;
    }

    public final String getProfessionName() {
        return this.professionName;
    }

    public final void setProfessionId(Integer professionId) {
        this.professionId = professionId;
    }

    public final void setProfessionName(String professionName) {
        this.professionName = professionName;
    }


}
