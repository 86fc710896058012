/*
 * Two public String fields with getters and no setters; filePath is returned unchanged and is
 * never checked.
 */
package com.valbelix.vguardrishta.models;

/** One TDS certificate file of an assessment year: its name and where it is served. */
public final class TdsData {
    public String name;
    public String filePath;

    public final String getName() {
        return this.name;
    }

    public final String getFilePath() {
        return this.filePath;
    }
}
