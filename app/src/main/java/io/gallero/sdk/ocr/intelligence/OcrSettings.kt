package io.gallero.sdk.ocr.intelligence

/** Gallero OCR SDK settings  */
class OcrSettings private constructor(
    /** If set, sets the rotation for each PDF page according to the current rotation value of the PageEntity.  */
    val isUseRotationFromPage: Boolean,
    /** Binarize the page image before it is being processed. **Default: true**  */
    val isBinarizeImage: Boolean
) {

    /**
     * Booleans are copied, so changing the builder afterwards leaves built settings unchanged.
     */
    private constructor(builder: Builder) : this(builder.useRotationFromPage, builder.binarizeImage)

    class Builder {

        // Java callers see isUseRotationFromPage(), matching the OcrSettings property getter name.
        @get:JvmName("isUseRotationFromPage")
        var useRotationFromPage: Boolean = true
            // Changed only through the chaining with-methods.
            private set

        @get:JvmName("isBinarizeImage")
        var binarizeImage: Boolean = true
            private set

        fun withUseRotationFromPage(useRotationFromPage: Boolean): Builder = apply {
            this.useRotationFromPage = useRotationFromPage
        }

        fun withBinarizeImage(binarizeImage: Boolean): Builder = apply {
            this.binarizeImage = binarizeImage
        }

        fun build(): OcrSettings = OcrSettings(this)
    }
}
