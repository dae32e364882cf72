/*
 * Holds one document entry, with every field nullable, so a missing value arrives as null rather
 * than failing construction.
 */
package ch.kpt.kptapp.data.api.models.document

import androidx.annotation.Keep
import app.model2.DocumentReadState
import org.joda.time.DateTime

@Keep
data class Document(
    val id: String?,
    val policyNumber: String?,
    val insurantFullName: String?,
    val documentTypeCode: String?,
    val createdDate: DateTime?,
    var documentReadState: DocumentReadState?,
    val documentTypeName: String?,
    val documentTypeOrder: Int?,
    val documentDisplayTitle: String?,
    val documentDisplaySubTitle: String?,
)
