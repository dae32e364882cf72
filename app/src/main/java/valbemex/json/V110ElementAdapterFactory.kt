/*
 * Maps V110 content elements to their concrete Element subclass by the "type" field of each JSON
 * object, using the json value of the matching V110 BlockType entry as the label for each of five
 * subtypes.
 */
package valbemex.json

import ch.kpt.kptapp.features.message.model.ValbemexMessage
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import java.lang.reflect.Type

/**
 * Polymorphic adapter for the second version, mapping the `type` attribute of nested content elements to the actual implementation classes.
 */
class V110ElementAdapterFactory : JsonAdapter.Factory {

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // Delegates to a freshly built polymorphic factory, which yields null for any type other
        // than V110.Element or when annotations are present, so Moshi tries its other factories;
        // unknown labels fail decoding.
        return PolymorphicJsonAdapterFactory.of(ValbemexMessage.V110.Element::class.java, "type")
            .withSubtype(ValbemexMessage.V110.Element.Paragraph::class.java, ValbemexMessage.V110.BlockType.PARAGRAPH.json)
            .withSubtype(ValbemexMessage.V110.Element.BlockQuote::class.java, ValbemexMessage.V110.BlockType.BLOCK_QUOTE.json)
            .withSubtype(ValbemexMessage.V110.Element.NumberedList::class.java, ValbemexMessage.V110.BlockType.NUMBERED_LIST.json)
            .withSubtype(ValbemexMessage.V110.Element.BulletedList::class.java, ValbemexMessage.V110.BlockType.BULLETED_LIST.json)
            .withSubtype(ValbemexMessage.V110.Element.ListItem::class.java, ValbemexMessage.V110.BlockType.LIST_ITEM.json)
            .create(type, annotations, moshi)
    }
}
