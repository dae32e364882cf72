/*
 * Maps shared cost types to and from their API names; fromJson passes on the nullable result of
 * fromApiName, so a null lookup result reaches the model as null.
 */
package ch.kpt.kptapp.data.api.jsonadapters

import ch.kpt.kptapp.features.benefits.domain.model.SharedCostType
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

internal class MoshiSharedCostTypeAdapter {

    @FromJson
    fun fromJson(sharedCostType: String): SharedCostType? {
        return SharedCostType.fromApiName(sharedCostType)
    }

    @ToJson
    fun toJson(sharedCostType: SharedCostType): String {
        return sharedCostType.apiName
    }
}
