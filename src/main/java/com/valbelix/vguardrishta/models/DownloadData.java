/*
 * Read-only from outside: there are no setters, so the fields are filled by direct writes and may
 * be null.
 */
package com.valbelix.vguardrishta.models;

/** A document the member can open: its description and its file's address. */
public final class DownloadData {
    public String description;
    public String url;

    public final String getDescription() {
        return this.description;
    }

    public final String getUrl() {
        return this.url;
    }
}
