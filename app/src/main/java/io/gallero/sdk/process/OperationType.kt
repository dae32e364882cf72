package io.gallero.sdk.process

import com.google.gson.annotations.SerializedName

/**
 * Kind of an image [Operation], as the native image processor reads it.
 */
enum class OperationType {
    @SerializedName("crop")
    CROP,

    @SerializedName("filter")
    FILTER,

    @SerializedName("rotate")
    ROTATE,

    @SerializedName("tune")
    TUNE
}
