/*
 * Maps ImageFilterType to and from its integer code, so the JSON holds a plain number.
 */
package io.gallero.sdk.process.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import io.gallero.sdk.process.ImageFilterType

class ImageFilterTypeAdapter : TypeAdapter<ImageFilterType>() {
    override fun read(reader: JsonReader): ImageFilterType {
        return ImageFilterType.getByCode(reader.nextInt())
    }

    override fun write(out: JsonWriter, imageFilterType: ImageFilterType) {
        // Only the code is written; reading depends on getByCode mapping that code back.
        out.value(imageFilterType.code)
    }
}
