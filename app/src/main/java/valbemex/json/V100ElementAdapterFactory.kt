/*
 * Lets Moshi read and write V100 content elements through one base type, picking the concrete
 * Element subclass from each JSON object's "type" label, with labels taken from the json property
 * of the BlockType entries.
 */
package valbemex.json

import ch.kpt.kptapp.features.message.model.ValbemexMessage
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import java.lang.reflect.Type

/**
 * Polymorphic adapter for the first version, mapping the `type` attribute of nested content elements to the actual implementation classes.
 */
class V100ElementAdapterFactory : JsonAdapter.Factory {

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // A new polymorphic factory is built on every call; it returns null unless the requested
        // type is exactly V100.Element with no annotations, and since no fallback is registered,
        // an unlisted type label makes decoding throw.
        return PolymorphicJsonAdapterFactory.of(ValbemexMessage.V100.Element::class.java, "type")
            .withSubtype(ValbemexMessage.V100.Element.Paragraph::class.java, ValbemexMessage.V100.BlockType.PARAGRAPH.json)
            .withSubtype(ValbemexMessage.V100.Element.BlockQuote::class.java, ValbemexMessage.V100.BlockType.BLOCK_QUOTE.json)
            .withSubtype(ValbemexMessage.V100.Element.NumberedList::class.java, ValbemexMessage.V100.BlockType.NUMBERED_LIST.json)
            .withSubtype(ValbemexMessage.V100.Element.BulletedList::class.java, ValbemexMessage.V100.BlockType.BULLETED_LIST.json)
            .withSubtype(ValbemexMessage.V100.Element.ListItem::class.java, ValbemexMessage.V100.BlockType.LIST_ITEM.json)
            .create(type, annotations, moshi)
    }
}
