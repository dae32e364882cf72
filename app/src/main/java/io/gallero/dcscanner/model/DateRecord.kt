/*
 * Parcelable date entry from certificate recognition, holding the date text, its DateRecordType
 * and two mutable confidence values.
 */
package io.gallero.dcscanner.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class DateRecord(
    @JvmField val dateString: String,
    @JvmField val type: DateRecordType,
    @JvmField var recognitionConfidenceValue: Double,
    @JvmField var validationConfidenceValue: Double
) : Parcelable {

    /**
     * Accepts the date type as an Int and maps it through dateRecordTypeFromInt before delegating
     * to the primary constructor. Only the primary constructor's properties are parcelled.
     */
    constructor(
        dateString: String,
        dateRecordType: Int,
        recognitionConfidenceValue: Double,
        validationConfidenceValue: Double
    ) : this(
        dateString, dateRecordTypeFromInt(dateRecordType),
        recognitionConfidenceValue, validationConfidenceValue
    )

    companion object {
      // Lives in the companion because arguments to a delegating this() call cannot use instance
      // members. Codes 0 to 6 give specific types, and any other value, such as 7 or -2, becomes
      // DateRecordUndefined.
      @JvmStatic
      private fun dateRecordTypeFromInt(value: Int): DateRecordType = when(value){
          0 -> DateRecordType.DateRecordIncapableOfWorkSince
          1 -> DateRecordType.DateRecordIncapableOfWorkUntil
          2 -> DateRecordType.DateRecordDiagnosedOn
          3 -> DateRecordType.DateRecordDocumentDate
          4 -> DateRecordType.DateRecordBirthDate
          5 -> DateRecordType.DateRecordChildNeedsCareFrom
          6 -> DateRecordType.DateRecordChildNeedsCareUntil
          else -> DateRecordType.DateRecordUndefined
      }
    }
}
