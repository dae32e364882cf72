/*
 * Moshi adapter that writes a DocumentReadState as its integer code and reads an integer back
 * through DocumentReadState.findByCode.
 */
package ch.kpt.kptapp.data.api.jsonadapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import app.model2.DocumentReadState

internal class MoshiDocumentReadStateAdapter {

    @FromJson
    fun fromJson(documentReadState: Int) = DocumentReadState.findByCode(documentReadState)

    @ToJson
    fun toJson(documentReadState: DocumentReadState): Int {
        return documentReadState.code
    }
}
