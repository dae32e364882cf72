/*
 * Holds one MRZ check digit and makes it Parcelable: the digit byte, whether validation succeeded,
 * which field the digit guards, and the string it was checked against. A second constructor takes
 * the type as an Int, which checkDigitTypeFromInt turns into a MRZCheckDigitType.
 * intValueFromMRZCheckDigitType does the reverse with the same numbers, so each of the six types
 * survives a round trip. writeToParcel and CREATOR handle the four values in the same order.
 */
package io.gallero.mrzscanner.model

import android.os.Parcel
import android.os.Parcelable

data class MRZCheckDigit(@JvmField var checkDigitCharacter: Byte, @JvmField var successfullyValidated: Boolean, @JvmField var type: MRZCheckDigitType, @JvmField var validatedString: String) : Parcelable {

    protected fun intValueFromMRZCheckDigitType(): Int {
        var checkDigitTypeInt = 0

        when (this.type) {
            MRZCheckDigitType.MRZCheckDigitTypeDocumentNumber -> checkDigitTypeInt = 1
            MRZCheckDigitType.MRZCheckDigitTypeDateOfBirth -> checkDigitTypeInt = 2
            MRZCheckDigitType.MRZCheckDigitTypeExpirationDate -> checkDigitTypeInt = 3
            MRZCheckDigitType.MRZCheckDigitTypePersonalNumber -> checkDigitTypeInt = 4
            MRZCheckDigitType.MRZCheckDigitTypeGeneral -> checkDigitTypeInt = 5
            MRZCheckDigitType.MRZCheckDigitTypeUndefined -> checkDigitTypeInt = 0
        }

        return checkDigitTypeInt
    }

    constructor(checkDigitCharacter: Byte, successfullyValidated: Boolean, type: Int, validatedString: String) : this(checkDigitCharacter, successfullyValidated, MRZCheckDigit.checkDigitTypeFromInt(type), validatedString) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeByte(this.checkDigitCharacter)
        // The Boolean is written as 1 or 0, and createFromParcel treats any non-zero Int as true.
        // The type is stored by its enum name and restored with valueOf.
        dest.writeInt(if (this.successfullyValidated) 1 else 0)
        dest.writeString(this.type.name)
        dest.writeString(this.validatedString)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MRZCheckDigit> = object : Parcelable.Creator<MRZCheckDigit> {
            override fun createFromParcel(`in`: Parcel): MRZCheckDigit {
                // The reads must follow the order of writeToParcel. If the parcel holds a null
                // string, the !! throws.
                return MRZCheckDigit(`in`.readByte(), `in`.readInt() != 0,
                        MRZCheckDigitType.valueOf(`in`.readString()!!), `in`.readString()!!)
            }

            override fun newArray(size: Int): Array<MRZCheckDigit?> {
                return arrayOfNulls(size)
            }
        }
        @JvmStatic
        private fun checkDigitTypeFromInt(value: Int): MRZCheckDigitType {
            var checkDigitType: MRZCheckDigitType
            when (value) {
                1 -> checkDigitType = MRZCheckDigitType.MRZCheckDigitTypeDocumentNumber
                2 -> checkDigitType = MRZCheckDigitType.MRZCheckDigitTypeDateOfBirth
                3 -> checkDigitType = MRZCheckDigitType.MRZCheckDigitTypeExpirationDate
                4 -> checkDigitType = MRZCheckDigitType.MRZCheckDigitTypePersonalNumber
                5 -> checkDigitType = MRZCheckDigitType.MRZCheckDigitTypeGeneral
                else -> checkDigitType = MRZCheckDigitType.MRZCheckDigitTypeUndefined
            }

            return checkDigitType
        }
    }
}
