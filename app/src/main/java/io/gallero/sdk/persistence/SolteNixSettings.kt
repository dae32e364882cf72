/*
 * Holds the quality, format, extension flag and preview size used when page images are written.
 * Both constructors are private, so instances come only from the nested Builder.
 */
package io.gallero.sdk.persistence

import kotlin.math.max
import kotlin.math.min

class SolteNixSettings private constructor(imageQuality: Int, imageFormat: ImageFormat2, addImageFileFormatExtension: Boolean, previewTargetMax: Int) {
    // 0 - 100
    var imageQuality: Int
    var imageFormat: ImageFormat2
    var addImageFileFormatExtension: Boolean
    val previewTargetMax: Int

    /**
     * Defaults are quality 80, JPG, extension on and a 1000-pixel longest preview side.
     */
    class Builder {
        var imageQuality = 80
        var imageFormat = ImageFormat2.JPG
        var addImageFileFormatExtension = true
        var previewTargetMax = 1000

        fun withImageQuality(imageQuality: Int): Builder {
            // Clamps into 0..100, so 150 becomes 100 and -5 becomes 0. Assigning imageQuality
            // directly after build skips this clamp.
            this.imageQuality = min(max(0, imageQuality), 100)
            return this
        }

        fun withImageFormat(imageFormat: ImageFormat2): Builder {
            this.imageFormat = imageFormat
            return this
        }

        fun withAddImageFileFormatExtension(addImageFileFormatExtension: Boolean): Builder {
            this.addImageFileFormatExtension = addImageFileFormatExtension
            return this
        }

        fun withPreviewTargetMax(previewTargetMax: Int): Builder {
            // This value is not checked here, and PageFactory2 divides it by an image's longer
            // side to get the preview scale.
            this.previewTargetMax = previewTargetMax
            return this
        }

        fun build(): SolteNixSettings {
            return SolteNixSettings(this)
        }
    }

    private constructor(builder: Builder) : this(builder.imageQuality, builder.imageFormat, builder.addImageFileFormatExtension, builder.previewTargetMax)

    init {
        this.imageQuality = imageQuality
        this.imageFormat = imageFormat
        this.addImageFileFormatExtension = addImageFileFormatExtension
        this.previewTargetMax = previewTargetMax
    }
}
