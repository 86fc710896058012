package com.valbelix.vguardrishta.models;

/** A record the backend sends or receives; its fields come with the screens that read them. */
public final class KycIdTypes {
    public Integer id;
    public String kycIdName;
}
