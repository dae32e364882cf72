/*
 * Names of fields read from an MRZ, from the document code and holder data to the optional,
 * language, PIN and version fields, with Unknown as a separate constant.
 */
package io.gallero.mrzscanner.model

enum class MRZFieldName {
    Unknown,
    DocumentCode,
    IssuingStateOrOrganization,
    DepartmentOfIssuance,
    FirstName,
    LastName,
    Nationality,
    DateOfBirth,
    Gender,
    DateOfExpiry,
    PersonalNumber,
    TravelDocType,
    Optional1,
    Optional2,
    DiscreetIssuingStateOrOrganization,
    LanguageCode,
    PINCode,
    VersionNumber,
    KindOfDocument
}
