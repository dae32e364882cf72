package ixrimex

import android.graphics.Bitmap
import android.graphics.Rect
import io.gallero.hicscanner.IxriMexValidationType
import io.gallero.hicscanner.model.IxriMexRecognitionResult

/**
 * An interface to the health insurance card scanner.
 */
interface IxriMexScanner {

    /**
     * Detects and recognizes the card in a provided bitmap.
     *
     * @param image the bitmap to recognize.
     * @param orientation the image orientation.
     * @return the recognized result or null if nothing recognized.
     */
    fun detectAndRecognizeBitmap(image: Bitmap, orientation: Int): IxriMexRecognitionResult?

    /**
     * Recognizes card data inside the specified area of an NV21 byte array.
     *
     * @param image the NV21 byte array.
     * @param width the image width.
     * @param height the image height.
     * @param orientation the picture orientation.
     * @param finderRect the area rectangle.
     * @return the recognized result or null if nothing recognized.
     */
    fun recognizeInAreaNv21(
        image: ByteArray,
        width: Int,
        height: Int,
        orientation: Int,
        finderRect: Rect
    ): IxriMexRecognitionResult?

    /**
     * Recognizes a card in an NV21 byte array taken as is.
     *
     * @param width the image width.
     * @param height the image height.
     * @param image the NV21 byte array.
     * @param orientation the picture orientation.
     * @return the recognized result or null if nothing recognized.
     */
    fun recognizeNv21(image: ByteArray, width: Int, height: Int, orientation: Int): IxriMexRecognitionResult?

    /**
     * Detects and recognizes card in an NV21 byte array.
     *
     * @param width the image width.
     * @param height the image height.
     * @param image the NV21 byte array.
     * @param orientation the picture orientation.
     * @return the recognized result or null if nothing recognized.
     */
    fun detectAndRecognizeNv21(
        image: ByteArray,
        width: Int,
        height: Int,
        orientation: Int
    ): IxriMexRecognitionResult?

    /**
     * Detects and recognizes a card in an JPEG file.
     *
     * @param image the JPEG file.
     * @param width the image width.
     * @param height the image height.
     * @param orientation the picture orientation.
     * @return the recognized result or null if nothing recognized.
     */
    fun detectAndRecognizeJpeg(
        image: ByteArray,
        width: Int,
        height: Int,
        orientation: Int
    ): IxriMexRecognitionResult?

    /**
     * Recognizes a card in a bitmap taken as is.
     *
     * @param image the bitmap.
     * @param orientation the image orientation.
     * @return the recognized result or null if nothing recognized.
     */
    fun recognizeBitmap(image: Bitmap, orientation: Int): IxriMexRecognitionResult?

    /**
     * Recognizes a card in a JPEG file taken as is.
     *
     * @param image the JPEG file.
     * @param width the image width.
     * @param height the image height.
     * @param orientation the picture orientation.
     * @return the recognized result or null if nothing recognized.
     */
    fun recognizeJpeg(
        image: ByteArray,
        width: Int,
        height: Int,
        orientation: Int
    ): IxriMexRecognitionResult?

    /**
     * Detects and recognizes a card within a specified image area.
     *
     * @param image the NV21 byte array.
     * @param width the image width.
     * @param height the image height.
     * @param orientation the picture orientation.
     * @param finderRect the area where to search for the card.
     * @return the recognized result or null if nothing recognized.
     */
    fun detectAndRecognizeInAreaNv21(
        image: ByteArray,
        width: Int,
        height: Int,
        orientation: Int,
        finderRect: Rect
    ): IxriMexRecognitionResult?

    /**
     * Sets the validation type.
     *
     * @param validationType the configuration mode.
     */
    fun setValidationType(validationType: IxriMexValidationType)
}
