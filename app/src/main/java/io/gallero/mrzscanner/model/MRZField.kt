/*
 * Holds one recognized MRZ field and makes it Parcelable: its text, its average recognition
 * confidence and which field it is. Besides the primary constructor, one constructor builds a
 * named empty field with zero confidence. Another takes the name first as an Int code and maps it
 * through fieldNameFromInt. A parcel carries the name as the enum's name string, so reading it
 * back relies on MRZFieldName.valueOf.
 */
package io.gallero.mrzscanner.model

import android.os.Parcel
import android.os.Parcelable

data class MRZField(@JvmField val value: String, @JvmField val averageRecognitionConfidence: Double, @JvmField val name: MRZFieldName) : Parcelable {

    constructor( name: MRZFieldName): this("", 0.0, name) {
    }

    constructor(name: Int, value: String, confidenceValue: Double) : this(value, confidenceValue, MRZField.fieldNameFromInt(name)) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.value)
        dest.writeDouble(this.averageRecognitionConfidence)
        dest.writeString(this.name.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MRZField> = object : Parcelable.Creator<MRZField> {
            override fun createFromParcel(`in`: Parcel): MRZField {
                // Reads value, confidence and name in the order writeToParcel wrote them. A null
                // string throws at the !!.
                return MRZField(`in`.readString()!!, `in`.readDouble(), MRZFieldName.valueOf(`in`.readString()!!))
            }

            override fun newArray(size: Int): Array<MRZField?> {
                return arrayOfNulls(size)
            }
        }
        @JvmStatic
        private fun fieldNameFromInt(value: Int): MRZFieldName {
            lateinit var fieldName: MRZFieldName
            when (value) {
                1 -> fieldName = MRZFieldName.DocumentCode
                2 -> fieldName = MRZFieldName.IssuingStateOrOrganization
                3 -> fieldName = MRZFieldName.DepartmentOfIssuance
                4 -> fieldName = MRZFieldName.FirstName
                5 -> fieldName = MRZFieldName.LastName
                6 -> fieldName = MRZFieldName.Nationality
                7 -> fieldName = MRZFieldName.DateOfBirth
                8 -> fieldName = MRZFieldName.Gender
                9 -> fieldName = MRZFieldName.DateOfExpiry
                10 -> fieldName = MRZFieldName.PersonalNumber
                11 -> fieldName = MRZFieldName.TravelDocType
                12 -> fieldName = MRZFieldName.Optional1
                13 -> fieldName = MRZFieldName.Optional2
                14 -> fieldName = MRZFieldName.DiscreetIssuingStateOrOrganization
                else -> fieldName = MRZFieldName.Unknown
            }

            return fieldName
        }
    }
}
