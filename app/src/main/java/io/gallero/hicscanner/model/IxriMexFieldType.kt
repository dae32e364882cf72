/*
 * IxriMex card field kinds: holder names, birth date, identifiers, institution and card data.
 */
package io.gallero.hicscanner.model

enum class IxriMexFieldType {
    SURNAME,
    GIVEN_NAME,
    DATE_OF_BIRTH,
    PERSONAL_IDENTIFICATION_NUMBER,
    INSTITUTION_NUMBER,
    INSTITUTION_NAME,
    CARD_NUMBER,
    CARD_EXPIRATION_DATE
}
