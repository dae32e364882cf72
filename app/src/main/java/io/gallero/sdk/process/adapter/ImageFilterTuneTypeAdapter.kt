/*
 * Serializes an ImageFilterTuneType to JSON as its bare integer code and restores it from that
 * code on read.
 */
package io.gallero.sdk.process.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import io.gallero.sdk.process.ImageFilterTuneType

class ImageFilterTuneTypeAdapter : TypeAdapter<ImageFilterTuneType>() {
    override fun read(reader: JsonReader): ImageFilterTuneType {
        // nextInt throws if the current token is not an integer-valued number.
        return ImageFilterTuneType.getByCode(reader.nextInt())
    }

    override fun write(out: JsonWriter, imageFilterTuneType: ImageFilterTuneType) {
        out.value(imageFilterTuneType.code)
    }
}
