/*
 * Holds one detected form, replacing any null constructor argument with an empty list or a default
 * PointF.
 */
package io.gallero.sdk.core.payformscanner.model

import formtokens.Token
import android.graphics.PointF

class DetectedForm(
    polygon: List<PointF>?,
    tokens: List<Token>?,
    val valid: Boolean,
    patternCenter: PointF?
) {
    val polygon: List<PointF> = polygon ?: emptyList()
    val tokens: List<Token> = tokens ?: emptyList()
    val patternCenter: PointF = patternCenter ?: PointF()
}
