/*
 * Public fields with getters only; which fields are filled depends on whether the reply is one
 * alert or a count.
 */
package com.valbelix.vguardrishta.models;

/** An alert or a push sent to the member (id, text, date, read flag), or the count of unread alerts. */
public final class Notifications {
    public Integer count;
    public Long id;
    public String alertDesc;
    public String alertDate;
    public Integer readCheck;

    public final Integer getCount() {
        return this.count;
    }

    public final String getAlertDesc() {
        return this.alertDesc;
    }

    public final String getAlertDate() {
        return this.alertDate;
    }

    public final boolean isRead() {
        // Only exactly 1 means read: null, 0 or 2 all give false.
        return this.readCheck != null && this.readCheck == 1;
    }
}
