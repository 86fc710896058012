package com.valbelix.vguardrishta.models;

/**
 * Scheme Details
 */
public final class SchemeDetails {

    /**
     * strUrl is stored as given, with no format check.
     */
    public String strUrl;
    /**
     * userTypes is one string, and any list it carries is neither split nor checked here.
     */
    public String userTypes;

    /**
     * Get Str Url
     *
     * @return String
     */
    public final String getStrUrl() {
        return this.strUrl;
    }

    /**
     * Get User Types
     *
     * @return String
     */
    public final String getUserTypes() {
        return this.userTypes;
    }

    /**
     * Set Str Url
     *
     * @param strUrl String
     */
    public final void setStrUrl(String strUrl) {
        this.strUrl = strUrl;
    }

    /**
     * Set User Types
     *
     * @param userTypes String
     */
    public final void setUserTypes(String userTypes) {
        this.userTypes = userTypes;
    }
}
