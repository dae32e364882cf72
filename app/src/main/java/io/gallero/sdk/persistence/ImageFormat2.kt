package io.gallero.sdk.persistence

/**
 * An image file format and its file extension.
 */
enum class ImageFormat2(val extension: String) {
    /**
     * Extensions include the leading dot, ready to append to a file name.
     */
    JPG(".jpg"),
    PNG(".png")
}
