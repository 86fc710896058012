package com.valbelix.vguardrishta.models;

/**
 * Scheme Images
 */
public final class SchemeImages {

    /**
     * fileName and imgPath are set independently, and nothing keeps the name matching the end of
     * the path.
     */
    public String fileName;
    public String imgPath;

    /**
     * Get File Name
     *
     * @return String
     */
    public final String getFileName() {
        return this.fileName;
    }

    /**
     * Get IMG Path
     *
     * @return String
     */
    public final String getImgPath() {
        return this.imgPath;
    }

    /**
     * Set File Name
     *
     * @param fileName String
     */
    public final void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * IMG Path
     *
     * @param imgPath String
     */
    public final void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }
}
