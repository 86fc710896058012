/*
 * Carries a password change request made of a user id and the current and new passwords, all null
 * until set.
 */
package com.valbelix.vguardrishta.models;

public final class ChangePassword {

    public  String currentPassword = null;
    public  String newPassword = null;
    /**
     * Boxed Long, left null when no user is set; nothing here checks that the two passwords differ
     * or are non-empty.
     */
    public  Long userId = null;

    public final String getCurrentPassword() {
        return currentPassword;
    }

    public final String getNewPassword() {
        return newPassword;
    }

    public final Long getUserId() {
        return userId;
    }

    public final void setCurrentPassword(String currentPassword) {
        this.currentPassword = currentPassword;
    }

    public final void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public final void setUserId(Long userId) {
        this.userId = userId;
    }
}
