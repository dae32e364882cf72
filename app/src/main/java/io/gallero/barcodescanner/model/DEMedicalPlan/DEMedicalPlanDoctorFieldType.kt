/*
 * Enum whose single constant, Unknown, is its only doctor field type.
 */
package io.gallero.barcodescanner.model.DEMedicalPlan

enum class DEMedicalPlanDoctorFieldType {
    Unknown
}
