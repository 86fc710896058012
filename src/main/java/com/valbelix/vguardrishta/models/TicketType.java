/*
 * Carries one ticket record as two integers and four strings in public fields, with matching
 * accessors that only assign or return them and accept null everywhere.
 */
package com.valbelix.vguardrishta.models;

public final class TicketType {
    public String createdDate;
    /**
     * This is a boxed Integer, so it can be null when absent, and nothing here gives particular
     * values a meaning.
     */
    public Integer isActive;
    public Integer issueTypeId;
    public String name;
    public String status;
    public String ticketNo;

    public final String getCreatedDate() {
        return this.createdDate;
    }

    public final Integer getIssueTypeId() {
        return this.issueTypeId;
    }

    public final String getName() {
        return this.name;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getTicketNo() {
        return this.ticketNo;
    }

    /**
     * Unlike the other getters, this one bears the field's own name, and its setter is setActive,
     * yet both read and write the isActive field directly.
     */
    public final Integer isActive() {
        return this.isActive;
    }

    public final void setActive(Integer isActive) {
        this.isActive = isActive;
    }

    public final void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public final void setIssueTypeId(Integer issueTypeId) {
        this.issueTypeId = issueTypeId;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setTicketNo(String ticketNo) {
        this.ticketNo = ticketNo;
    }
}
