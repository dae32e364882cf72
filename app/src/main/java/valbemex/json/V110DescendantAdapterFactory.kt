package valbemex.json

import ch.kpt.kptapp.features.message.model.ValbemexMessage
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import java.lang.reflect.Type

/**
 * Polymorphic adapter for the second version, mapping the `type` attribute of descendants (nested inline elements), to the actual implementation classes.
 */
class V110DescendantAdapterFactory : JsonAdapter.Factory {

    /**
     * Only Text and Link are known descendants. Any other "type" label fails the decode. Other
     * types get null, so Moshi moves on to other factories.
     */
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        return PolymorphicJsonAdapterFactory.of(ValbemexMessage.V110.Descendant::class.java, "type")
            .withSubtype(ValbemexMessage.V110.Descendant.Text::class.java, ValbemexMessage.V110.BlockType.TEXT.json)
            .withSubtype(ValbemexMessage.V110.Descendant.Link::class.java, ValbemexMessage.V110.BlockType.LINK.json)
            .create(type, annotations, moshi)
    }
}
