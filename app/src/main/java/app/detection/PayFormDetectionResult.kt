package app.detection

import io.gallero.sdk.core.payformscanner.model.DetectedForm

/**
 * A payment form detected on a camera frame, with the frame it was found on.
 */
class PayFormDetectionResult(
    @JvmField val form: DetectedForm,
    @JvmField val image: ByteArray,
    @JvmField val previewWidth: Int,
    @JvmField val previewHeight: Int
)
