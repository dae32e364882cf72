/*
 * The eight subtypes let callers tell biometric failures apart by type alone; each passes its
 * optional message, null by default, to Exception, and none keeps a cause.
 */
package ch.kpt.kptapp.common.types.exceptions

/** Failures of the biometric authentication (BiometricAuthFragment). */
sealed class BiometricException(message: String? = null) : Exception(message) {
    class StrongNotEnrolled(message: String? = null) : BiometricException(message)
    class NotEnrolled(message: String? = null) : BiometricException(message)
    class AuthDenied(message: String? = null) : BiometricException(message)
    class HardwareUnavailable(message: String? = null) : BiometricException(message)
    class TemporaryUnavailable(message: String? = null) : BiometricException(message)
    class KeyPermanentlyInvalidated(message: String? = null) : BiometricException(message)
    class GeneralException(message: String? = null) : BiometricException(message)
    class EnrollmentFailed(message: String? = null) : BiometricException(message)
}
