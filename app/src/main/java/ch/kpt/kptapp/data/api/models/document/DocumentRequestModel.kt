/*
 * Groups the nullable family number, name and address fields that make up a document request.
 */
package ch.kpt.kptapp.data.api.models.document

data class DocumentRequestModel(
    val familyNumber: String?,
    val firstName: String?,
    val lastName: String?,
    val addition: String?,
    val street: String?,
    val zipCode: String?,
    val city: String?,
)
