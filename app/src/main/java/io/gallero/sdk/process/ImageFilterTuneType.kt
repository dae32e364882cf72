package io.gallero.sdk.process

import android.util.SparseArray

/**
 * Represents the various types of tunes applicable to an image.
 *
 * @property code The integer code representing the image tune type. Used to retrieve the enum instance corresponding to the given code.
 * @property filterName A descriptive name of the filter.
 * @property minValue The minimum valid tune value for the filter. Ensure that generated tune objects fall within the range of minValue and maxValue.
 * @property maxValue The maximum valid tune value for the filter. Ensure that generated tune objects fall within the range of minValue and maxValue.
 */
enum class ImageFilterTuneType(val code: Int, val filterName: String, val minValue: Float, val maxValue: Float) {

    /**
     * Enhances the overall lightness or darkness of the image.
     *
     * Usage: Adjust this tune to brighten or darken the entire image uniformly.
     *
     * Parameter Range: [-1 (darker) to 1 (brighter)] adjusts the overall image lightness.
     */
    BRIGHTNESS(0, "BRIGHTNESS", -1f, 1f),

    /**
     * Adjusts the difference between the brightest and darkest parts of the image.
     *
     * Usage: Increase contrast to make the image features more pronounced by distinguishing more clearly between the brighter and darker parts of the image. Decrease the contrast for a more balanced and flatter image.
     *
     * Parameter Range: [-1 (less contrast) to 1 (more contrast)] controls the contrast level.
     */
    CONTRAST(1, "CONTRAST", -1f, 1f),

    /**
     * Entries through SPECIAL_CONTRAST have no doc of their own and share the same -1 to 1 range.
     */
    SATURATION_LOWER_BALANCE(2, "SATURATION_LOWER_BALANCE", -1f, 1f),

    SATURATION_UPPER_BALANCE(3, "SATURATION_UPPER_BALANCE", -1f, 1f),

    VIBRANCE(4, "VIBRANCE", -1f, 1f),

    BLACK_POINT(5, "BLACK_POINT", -1f, 1f),

    WHITE_POINT(6, "WHITE_POINT", -1f, 1f),

    SATURATION(7, "SATURATION", -1f, 1f),

    TINT(8, "TINT", -1f, 1f),

    TEMPERATURE(9, "TEMPERATURE", -1f, 1f),

    SHADOW(10, "SHADOW", -1f, 1f),

    HIGHLIGHTS(11, "HIGHLIGHTS", -1f, 1f),

    SPECIAL_CONTRAST(12, "SPECIAL_CONTRAST", -1f, 1f),

    /**
     * Similar to WHITE_POINT, enhances the overall lightness or darkness of the image but zero-centered.
     *
     * Usage: Adjust this tune to brighten or darken the entire image uniformly.
     *
     * Parameter Range: [0 (gray) to 1 (white)] adjusts the overall image lightness.
     */
    WHITE_POINT_ZERO_BASED(13, "WHITE_POINT_ZERO_BASED", 0f, 1f),

    /**
     * Similar to BLACK_POINT, enhances the overall lightness or darkness of the image but zero-centered.
     *
     * Usage: Adjust this tune to brighten or darken the entire image uniformly.
     *
     * Parameter Range: [0 (black) to 1 (gray)] adjusts the overall image lightness.
     */
    BLACK_POINT_ZERO_BASED(14, "BLACK_POINT_ZERO_BASED", 0f, 1f),

    /**
     * Similar to CONTRAST, adjusts the difference between the brightest and darkest parts of the image but zero-centered.
     *
     * Usage: Increase contrast to make the image features more pronounced by distinguishing more clearly between the brighter and darker parts of the image. Decrease the contrast for a more balanced and flatter image.
     *
     * Parameter Range: [0 (less contrast) to 1 (more contrast)] controls the contrast level.
     */
    CONTRAST_ZERO_BASED(15, "CONTRAST_ZERO_BASED", 0f, 1f),

    /**
     * Combines the functionality of the WHITE_POINT and BLACK_POINT tunes into a single unified adjustment.
     *
     * Usage: Adjust this tune to simultaneously control the brightness of the white areas and the depth of the black areas in the image.
     *
     * Parameter: Adjusting this single tune affects both the maximum brightness and the darkest parts of the image simultaneously.
     * Range: [-1 (minimum) to 1 (maximum)] offers a dual effect on white and black points.
     */
    COMBINED_WHITE_BLACK_POINT(16, "COMBINED_WHITE_BLACK_POINT", -1f, 1f),

    /**
     * Combines the functionality of the SATURATION tune to minimize or maximize the color saturation of the image.
     *
     * Usage: Adjust this tune to manage the intensity of colors in the image.
     *
     * Parameter Range: [0 (less saturation) to 1 (maximum saturation)] provides control over the color saturation.
     */
    COMBINED_SATURATION_ZERO_BASED(17, "COMBINED_SATURATION_ZERO_BASED", 0f, 1f);

    /**
     * Lookup lives on code, not ordinal, so entries can be reordered or inserted freely as long as
     * every code stays unique; a duplicate code would silently overwrite the earlier entry in the
     * table.
     */
    companion object {
        /**
         * Must stay declared above the init block: Kotlin runs companion initializers in text
         * order, so moving it below would leave the table null while init fills it.
         */
        private val code2Type = SparseArray<ImageFilterTuneType>()

        /**
         * Throws instead of returning null for any unused code, e.g. getByCode(18) fails since
         * codes run only 0 to 17. Nothing here clamps tune values to minValue..maxValue; callers
         * must.
         */
        fun getByCode(code: Int): ImageFilterTuneType =
            code2Type.get(code) ?: throw IllegalStateException("No Optimization type for code: $code")

        /**
         * Runs once at companion class init, before any getByCode call can read the table, so
         * reads always see every entry.
         */
        init {
            values().forEach { code2Type.put(it.code, it) }
        }
    }
}
