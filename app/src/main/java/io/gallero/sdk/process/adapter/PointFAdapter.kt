/*
 * Stores a PointF in JSON as a two-element array [x, y] and reads it back in the same order.
 */
package io.gallero.sdk.process.adapter

import android.graphics.PointF
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class PointFAdapter : TypeAdapter<PointF>() {
    override fun read(reader: JsonReader): PointF {
        reader.beginArray()
        // Arguments are evaluated left to right, so the first number becomes x; each double is
        // narrowed to Float.
        val point = PointF(reader.nextDouble().toFloat(), reader.nextDouble().toFloat())
        reader.endArray()
        return point
    }

    override fun write(out: JsonWriter, point: PointF) {
        out.beginArray().value(point.x).value(point.y).endArray()
    }
}
