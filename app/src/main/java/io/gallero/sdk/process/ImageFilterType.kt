package io.gallero.sdk.process

import android.util.SparseArray

/**
 * Codes are not contiguous: 5 to 10 and 12 belong to no entry, so getByCode on them throws
 * IllegalStateException. filterName is the lower-case form of each entry name.
 */
enum class ImageFilterType(val code: Int, val filterName: String) {

    /**
     * Apply no image filter.
     */
    NONE(0, "none"),

    /**
     * Apply an image filter to enhance the colors.
     */
    COLOR_ENHANCED(1, "color_enhanced"),

    /**
     * Apply an image filter to produce grayscale image.
     */
    GRAYSCALE(2, "grayscale"),

    /**
     * Apply an image filter to produce binarized image.
     */
    BINARIZED(3, "binarized"),

    /**
     *
     * Apply an image filter to enhance the colors of an image of a document.
     */
    COLOR_DOCUMENT(4, "color_document"),

    /**
     *
     * Apply an image filter to produce pure binarized image.
     */
    PURE_BINARIZED(11, "pure_binarized"),

    BACKGROUND_CLEAN(13, "background_clean"),

    BLACK_AND_WHITE(14, "black_and_white"),

    /**
     *
     * Apply an image filter to produce Otsu binarized image.
     */
    OTSU_BINARIZATION(15, "otsu_binarization"),

    /**
     *
     * Apply an image filter to produce deep binarized image.
     */
    DEEP_BINARIZATION(16, "deep_binarization"),

    EDGE_HIGHLIGHT(17, "edge_highlight"),

    /**
     *
     * Apply an image filter to produce low light binarized image.
     */
    LOW_LIGHT_BINARIZATION(18, "low_light_binarization"),

    /**
     *
     * Apply an image filter to produce low light binarized image (second variant).
     */
    LOW_LIGHT_BINARIZATION_2(19, "low_light_binarization_2");

    companion object {
        private val code2Type = SparseArray<ImageFilterType>()

        /**
         * JvmStatic lets Java callers use ImageFilterType.getByCode directly without going through
         * Companion.
         */
        @JvmStatic
        fun getByCode(code: Int): ImageFilterType =
            code2Type.get(code) ?: throw IllegalStateException("No Optimization type for code: $code")

        /**
         * Fills the table once at class init; the table declaration above must stay before this
         * block.
         */
        init {
            values().forEach { code2Type.put(it.code, it) }
        }
    }
}
