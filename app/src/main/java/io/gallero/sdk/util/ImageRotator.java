/*
 * Rotates a one-byte-per-pixel image of width by height bytes clockwise by 90, 180 or 270 degrees.
 * rotateImage picks the helper, and each helper fills a new width*height array. For 90 and 270 the
 * result is height pixels wide and width rows tall, so callers must swap the dimensions.
 */
package io.gallero.sdk.util;

public class ImageRotator {

    private static byte[] rotate270(byte[] data, int width, int height) {
        byte[] dataRot = new byte[width * height];
        int k = dataRot.length - 1;
        for(int j = 0; j < width; j++){
            for (int i = height - 1; i >= 0; i--) {
                dataRot[k--] = data[j+width*i];
            }
        }

        return dataRot;
    }
    private static byte[] rotate180(byte[] data, int width, int height) {
        byte[] dataRot = new byte[width * height];
        int k = dataRot.length - 1;
        for (int i = 0; i < dataRot.length; i++) {
            dataRot[k--] = data[i];
        }
        return dataRot;
    }

    private static byte[] rotate90(byte[] data, int width, int height) {

        byte[] dataRot = new byte[width * height];

        // Each source column, read bottom to top, becomes one output row; with width 3 and height
        // 2, rows abc/def become da/eb/fc.
        int k = 0;
        for (int i = 0; i < width; i++) {
            for (int j = height - 1; j >= 0; j--) {
                dataRot[k++] = data[i + width * j];
            }
        }
        return dataRot;
    }

    public static byte[] rotateImage(int rotation, byte[] data, int width, int height) {
        byte[] bytesFullRotated;
        switch (rotation) {
            case 90:
                bytesFullRotated = rotate90(data, width, height);
                break;
            case 180:
                bytesFullRotated = rotate180(data, width, height);
                break;
            case 270:
                bytesFullRotated = rotate270(data, width, height);
                break;
            // Any other angle, including 0 and 360, returns the input array itself, not a copy.
            default:
                bytesFullRotated = data;
        }
        return bytesFullRotated;
    }
}
