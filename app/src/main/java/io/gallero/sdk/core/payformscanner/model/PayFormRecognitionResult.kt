package io.gallero.sdk.core.payformscanner.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Represents result of a pay form recognition.
 *
 * @property payformFields A list of fields recognized in the image.
 */
@Parcelize
data class PayFormRecognitionResult(
    @JvmField val payformFields: List<RecognizedField> = emptyList()
) : Parcelable
