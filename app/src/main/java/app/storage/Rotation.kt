/*
 * Converts degree values to rotation constants and steps a rotation forward by 90 degrees.
 */
package app.storage

enum class Rotation(val degrees: Int) {

    ROTATION_0(0),
    ROTATION_90(90),
    ROTATION_180(180),
    ROTATION_270(270),
    ROTATION_360(360);

    companion object {

        @JvmStatic
        fun fromDegrees(degrees: Int): Rotation {
            // Any other value, e.g. 45, throws.
            return Rotation.values().firstOrNull { it.degrees == degrees}
                    ?: throw IllegalStateException("no rottation type for: $degrees")
        }

        @JvmStatic
        fun next(type: Rotation) : Rotation {
            return when (type) {
                // 360 wraps like 0, so repeated calls from 0 cycle 90, 180, 270, 360 and never
                // reach ROTATION_0 again.
                ROTATION_360,
                ROTATION_0 -> ROTATION_90
                ROTATION_90 -> ROTATION_180
                ROTATION_180 -> ROTATION_270
                ROTATION_270 -> ROTATION_360
                else -> ROTATION_0
            }
        }
    }
}
