package valbemex.json

import ch.kpt.kptapp.features.message.model.ValbemexMessage
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import java.lang.reflect.Type

/**
 * Polymorphic adapter which picks the message model by the `version` attribute of the JSON response.
 */
class VersionedMessageAdapterFactory : JsonAdapter.Factory {

    /**
     * The "version" value must match exactly. For example, "1.1" matches neither label, and an
     * unknown version fails the decode.
     */
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        return PolymorphicJsonAdapterFactory.of(ValbemexMessage::class.java, "version")
            .withSubtype(ValbemexMessage.V110.Message::class.java, "1.1.0")
            .withSubtype(ValbemexMessage.V100.Message::class.java, "1.0.0")
            .create(type, annotations, moshi)
    }
}
