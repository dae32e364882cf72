/*
 * Kinds of DC info box: the patient info rectangle or a checkbox.
 */
package io.gallero.dcscanner.model

enum class DCInfoBoxType {
    DCRectPatientInfoBox,
    DCRectCheckbox
}
