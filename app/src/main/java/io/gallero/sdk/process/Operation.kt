/*
 * Sealed Parcelable base for processing steps; Gson writes its type under the JSON key
 * "operation".
 */
package io.gallero.sdk.process

import android.os.Parcelable
import com.google.gson.annotations.SerializedName

sealed class Operation(@SerializedName("operation") val operationType: OperationType) : Parcelable
