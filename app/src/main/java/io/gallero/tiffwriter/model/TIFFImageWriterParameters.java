/*
 * Carries one immutable flag for the native TIFF writer, set only through the two factories: true
 * for binarized images, false otherwise.
 */
package io.gallero.tiffwriter.model;

/**
 * Parameters handed to the native TIFF writer.
 */
public class TIFFImageWriterParameters {

    private final boolean binarized;

    private TIFFImageWriterParameters(boolean binarized) {
        this.binarized = binarized;
    }

    public static TIFFImageWriterParameters defaultParametersForBinaryImages() {
        return new TIFFImageWriterParameters(true);
    }

    public static TIFFImageWriterParameters defaultParameters() {
        return new TIFFImageWriterParameters(false);
    }
}
