package io.gallero.sdk.core.payformscanner.model

import formtokens.TokenType
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Represents an input detected on the scanned payment form as well as its value.
 *
 * @property tokenType Input type.
 * @property value Recognized input value.
 */
@Parcelize
data class RecognizedField(
    @JvmField val tokenType: TokenType,
    @JvmField val value: String
) : Parcelable
