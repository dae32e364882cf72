/*
 * Enum whose only constant is Unknown, so every value is Unknown.
 */
package io.gallero.barcodescanner.model.DEMedicalPlan

enum class DEMedicalPlanMedicineFieldType {
    Unknown
}
