/*
 * Holds the outcome of one MRZ recognition: the parsed fields, check-digit counts, a success flag,
 * the document type, the recognized text lines and the check digits, and lets it cross Android
 * process boundaries as a Parcelable. Data leaves through writeToParcel and comes back through
 * CREATOR, which calls the private Parcel constructor. Both sides must keep the same order: each
 * list is written as a count followed by its elements, with the scalars between them. A second
 * public constructor takes the document type as an integer code, and the named accessors all look
 * up one entry in fields.
 */
package io.gallero.mrzscanner.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The two counts are stored as given; nothing here checks them against checkDigits.size.
 */
public data class MRZRecognitionResult constructor(
    @JvmField val fields: List<MRZField>,
    @JvmField val validCheckDigitsCount: Int,
    @JvmField val checkDigitsCount: Int,
    @JvmField val recognitionSuccessful: Boolean,
    @JvmField val travelDocType: MRZDocumentType,
    @JvmField val recognizedMRZLines: List<MRZTextRecognitionResult>,
    @JvmField val checkDigits: List<MRZCheckDigit>,
) : Parcelable {

    /**
     * Reads values in exactly the order writeToParcel writes them, so reordering or adding a value
     * on one side only misreads everything after it. A null type string fails at the not-null
     * assertion, and an unknown constant name makes valueOf throw.
     */
    private constructor(
        parcel: Parcel,
    ) : this(
        mutableListOf<MRZField>().apply {
            // The leading count decides how many elements are read; a count of 0 gives an empty
            // list.
            repeat(parcel.readInt()) {
                add(MRZField.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        MRZDocumentType.valueOf(parcel.readString()!!),
        mutableListOf<MRZTextRecognitionResult>().apply {
            repeat(parcel.readInt()) {
                add(MRZTextRecognitionResult.CREATOR.createFromParcel(parcel))
            }
        },
        mutableListOf<MRZCheckDigit>().apply {
            repeat(parcel.readInt()) {
                add(MRZCheckDigit.CREATOR.createFromParcel(parcel))
            }
        },
    )

    // Takes the document type as its raw integer value
    constructor(
        fields: List<MRZField>,
        validCheckDigitsCount: Int,
        checkDigitsCount: Int,
        travelDocTypeValue: Int,
        recognitionSuccessful: Boolean,
        recognizedMRZLines: List<MRZTextRecognitionResult>,
        checkDigits: List<MRZCheckDigit>,
    ) : this(
        fields,
        validCheckDigitsCount,
        checkDigitsCount,
        recognitionSuccessful,
        docTypeFromInt(travelDocTypeValue),
        recognizedMRZLines,
        checkDigits
    )

    /**
     * find returns the first match, so if a name appears twice the later entry is never seen. A
     * missing name yields a new MRZField built from the name alone, which is not added to fields.
     */
    fun fieldByName(name: MRZFieldName) = fields.find { it.name == name } ?: MRZField(name)

    fun firstNameField(): MRZField =
        fieldByName(MRZFieldName.FirstName)

    fun lastNameField(): MRZField =
        fieldByName(MRZFieldName.LastName)

    fun personalNumberField(): MRZField =
        fieldByName(MRZFieldName.PersonalNumber)

    fun documentCodeField(): MRZField =
        fieldByName(MRZFieldName.DocumentCode)

    fun nationalityField(): MRZField =
        fieldByName(MRZFieldName.Nationality)

    fun dateOfBirthField(): MRZField =
        fieldByName(MRZFieldName.DateOfBirth)

    fun genderField(): MRZField =
        fieldByName(MRZFieldName.Gender)

    fun dateOfExpiryField(): MRZField =
        fieldByName(MRZFieldName.DateOfExpiry)

    fun issuingStateOrOrganizationField(): MRZField =
        fieldByName(MRZFieldName.IssuingStateOrOrganization)

    fun optional1Field(): MRZField =
        fieldByName(MRZFieldName.Optional1)

    fun optional2Field(): MRZField =
        fieldByName(MRZFieldName.Optional2)

    fun versionNumberField(): MRZField =
        fieldByName(MRZFieldName.VersionNumber)

    fun kindOfDocumentField(): MRZField =
        fieldByName(MRZFieldName.KindOfDocument)

    fun discreetIssuingStateOrOrganizationField(): MRZField =
        fieldByName(MRZFieldName.DiscreetIssuingStateOrOrganization)

    fun travelDocTypeField(): MRZField =
        fieldByName(MRZFieldName.TravelDocType)

    fun departmentOfIssuanceField(): MRZField =
        fieldByName(MRZFieldName.DepartmentOfIssuance)

    fun languageCodeField(): MRZField =
        fieldByName(MRZFieldName.LanguageCode)

    fun PINCodeField(): MRZField =
        fieldByName(MRZFieldName.PINCode)

    /**
     * Every list size is written before its elements so the reading constructor knows how many to
     * read back; nested items get flags 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(fields.size)
            fields.forEach {
                it.writeToParcel(this, 0)
            }
            writeInt(validCheckDigitsCount)
            writeInt(checkDigitsCount)
            // The reader treats any nonzero int as true, so only 0 reads back as false.
            writeInt(if (recognitionSuccessful) 1 else 0)
            // The enum is stored by constant name, so renaming an MRZDocumentType constant breaks
            // reading parcels that hold the old name.
            writeString(travelDocType.name)
            writeInt(recognizedMRZLines.size)
            recognizedMRZLines.forEach {
                it.writeToParcel(this, 0)
            }
            writeInt(checkDigits.size)
            checkDigits.forEach {
                it.writeToParcel(this, 0)
            }
        }
    }

    override fun describeContents() = 0

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up on
     * Parcelable classes.
     */
    companion object CREATOR : Parcelable.Creator<MRZRecognitionResult> {
        @JvmStatic
        private fun docTypeFromInt(value: Int) = when (value) {
            1 -> MRZDocumentType.Passport
            2 -> MRZDocumentType.TravelDocument
            3 -> MRZDocumentType.Visa
            4 -> MRZDocumentType.IDCard
            5 -> MRZDocumentType.SwissDriverLicense
            else -> MRZDocumentType.Undefined
        }

        override fun createFromParcel(parcel: Parcel) =
            MRZRecognitionResult(parcel)

        override fun newArray(size: Int) =
            arrayOfNulls<MRZRecognitionResult>(size)
    }
}
