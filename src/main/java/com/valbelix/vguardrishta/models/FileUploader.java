/*
 * A mutable holder of File references for the photos of a profile or KYC form. Each is null until
 * picked and is set through a setter or its public field. It only points at files; nothing here
 * reads, copies or deletes them, so they must still exist when an upload reads them.
 */
package com.valbelix.vguardrishta.models;

import java.io.File;

/** The photos picked for a registration or a KYC update, held until they are uploaded. */
public final class FileUploader {
    public File userPhotoFile;
    public File chequeBookPhotoFile;
    /**
     * The id proof and the PAN card each have separate front and back files; the GST document has
     * one.
     */
    public File idProofFileFront;
    public File idProofBackFile;
    public File panCardFrontFile;
    public File panCardBackFile;
    public File gstFile;

    /**
     * Getters return the stored reference itself, null included, with no check that the file
     * exists.
     */
    public final File getUserPhotoFile() {
        return this.userPhotoFile;
    }

    public final void setUserPhotoFile(File userPhotoFile) {
        this.userPhotoFile = userPhotoFile;
    }

    public final File getChequeBookPhotoFile() {
        return this.chequeBookPhotoFile;
    }

    public final void setChequeBookPhotoFile(File chequeBookPhotoFile) {
        this.chequeBookPhotoFile = chequeBookPhotoFile;
    }

    public final File getIdProofFileFront() {
        return this.idProofFileFront;
    }

    public final void setIdProofFileFront(File idProofFileFront) {
        this.idProofFileFront = idProofFileFront;
    }

    public final File getIdProofBackFile() {
        return this.idProofBackFile;
    }

    public final void setIdProofBackFile(File idProofBackFile) {
        this.idProofBackFile = idProofBackFile;
    }

    public final File getPanCardFrontFile() {
        return this.panCardFrontFile;
    }

    public final void setPanCardFrontFile(File panCardFrontFile) {
        this.panCardFrontFile = panCardFrontFile;
    }

    public final File getPanCardBackFile() {
        return this.panCardBackFile;
    }

    public final void setPanCardBackFile(File panCardBackFile) {
        this.panCardBackFile = panCardBackFile;
    }

    public final File getGstFile() {
        return this.gstFile;
    }

    public final void setGstFile(File gstFile) {
        this.gstFile = gstFile;
    }
}
