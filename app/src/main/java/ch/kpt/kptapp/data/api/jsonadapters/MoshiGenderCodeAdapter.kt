/*
 * Turns a gender code name string into a GenderCode through findByCodeName, and serializes a
 * GenderCode back out as its codeName.
 */
package ch.kpt.kptapp.data.api.jsonadapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import app.model2.GenderCode

internal class MoshiGenderCodeAdapter {

    @FromJson
    fun fromJson(genderCodeName: String): GenderCode {
        return GenderCode.findByCodeName(genderCodeName)
    }

    @ToJson
    fun toJson(genderCode: GenderCode): String {
        return genderCode.codeName
    }
}
