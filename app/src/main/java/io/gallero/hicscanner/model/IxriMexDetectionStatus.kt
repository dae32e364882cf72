/*
 * Outcome of an IxriMex detection: success, or failure at detection or at validation.
 */
package io.gallero.hicscanner.model

enum class IxriMexDetectionStatus {
    SUCCESS,
    FAILED_DETECTION,
    FAILED_VALIDATION
}
