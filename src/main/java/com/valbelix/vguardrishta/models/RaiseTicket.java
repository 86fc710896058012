/*
 * Mutable holder for a description, image path and issue type id, with plain getters and setters
 * that do no validation.
 */
package com.valbelix.vguardrishta.models;

public final class RaiseTicket {

    public String description;
    public String imagePath;
    /**
     * Boxed Integer, so an unset issue type reads as null, and unboxing it to int unchecked
     * throws.
     */
    public Integer issueTypeId;

    public final String getDescription() {
        return this.description;
    }

    public final String getImagePath() {
        return this.imagePath;
    }

    public final Integer getIssueTypeId() {
        return this.issueTypeId;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public final void setIssueTypeId(Integer issueTypeId) {
        this.issueTypeId = issueTypeId;
    }

}
