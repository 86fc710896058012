/*
 * Public fields with getters for title, description and createdDate; id and imagePath have no
 * getters and are read through the fields.
 */
package com.valbelix.vguardrishta.models;

/** A What's New item: its title, text, picture and date. */
public final class WhatsNew {
    public Long id;
    public String title;
    public String description;
    public String imagePath;
    public String createdDate;

    public final String getTitle() {
        return this.title;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getCreatedDate() {
        return this.createdDate;
    }
}
