/*
 * Kinds of date records, such as work incapacity, diagnosis, document, birth and child care dates,
 * plus DateRecordUndefined.
 */
package io.gallero.dcscanner.model

enum class DateRecordType {
    DateRecordIncapableOfWorkSince,
    DateRecordIncapableOfWorkUntil,
    DateRecordDiagnosedOn,
    DateRecordDocumentDate,
    DateRecordBirthDate,
    DateRecordChildNeedsCareFrom,
    DateRecordChildNeedsCareUntil,
    DateRecordUndefined
}
