/*
 * One public String with a getter and no setter; a null videoPath is returned as it is.
 */
package com.valbelix.vguardrishta.models;

/** The welcome banner the backend sends with a new member's profile: a link to the welcome video. */
public final class WelcomeBanner {
    public String videoPath;

    public final String getVideoPath() {
        return this.videoPath;
    }
}
