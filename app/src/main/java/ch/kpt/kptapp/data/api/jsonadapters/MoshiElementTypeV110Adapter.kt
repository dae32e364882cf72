/*
 * Lets Moshi read and write V110 block types as JSON strings: reading looks the value up with
 * findByJson, and writing emits the type's json property.
 */
package ch.kpt.kptapp.data.api.jsonadapters

import ch.kpt.kptapp.features.message.model.ValbemexMessage
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

internal class MoshiElementTypeV110Adapter {

    @FromJson
    fun fromJson(jsonType: String): ValbemexMessage.V110.BlockType {
        return ValbemexMessage.V110.BlockType.findByJson(jsonType)
    }

    @ToJson
    fun toJson(type: ValbemexMessage.V110.BlockType): String {
        return type.json
    }
}
