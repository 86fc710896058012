package com.valbelix.vguardrishta.models;

/** A notification, or the count of unread ones (user's alert count). */
public final class Notifications {
    public Integer count;

    public final Integer getCount() {
        return this.count;
    }
}
