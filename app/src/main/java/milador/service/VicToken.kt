/*
 * Claims subclass whose constructor requires every holder and card field as a non-null string;
 * only cardType may be null.
 */
package milador.service

class VicToken(
    var familyName: String,
    var givenName: String,
    var birthDate: String,
    var gender: String,
    var personalIdentificationNumber: String,
    var institutionIdentificationNumber: String,
    var institutionIdentificationName: String,
    var cardIdentificationNumber: String,
    var cardValidFrom: String,
    var cardValidUntil: String,
    var statusCode: String,
    var cardType: String?
) : Claims()
