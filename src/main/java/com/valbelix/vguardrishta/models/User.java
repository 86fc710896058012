package com.valbelix.vguardrishta.models;

/** A record the backend sends or receives; its fields come with the screens that read them. */
public final class User {
    public String username;
    public String companyName;
}
