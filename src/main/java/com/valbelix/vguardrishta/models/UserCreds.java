/*
 * Holds a user name, password and auth type, each starting as an empty string. Only setAuthType
 * rejects null, while the other setters store whatever they get.
 */
package com.valbelix.vguardrishta.models;

import kotlin.jvm.internal.Intrinsics;

public final class UserCreds {
    public String authType = "";
    public String password = "";
    public String userName = "";

    public final String getAuthType() {
        return this.authType;
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final void setAuthType(String authType) {
        if (authType != null) {
            this.authType = authType;
        } else {
            // This throws NullPointerException naming the parameter, so authType never becomes
            // null through this setter and keeps its earlier value.
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    public final void setPassword(String password) {
        this.password = password;
    }

    public final void setUserName(String userName) {
        this.userName = userName;
    }
}
