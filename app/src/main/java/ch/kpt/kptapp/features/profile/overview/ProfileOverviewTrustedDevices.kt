/*
 * Holds the trusted devices, enrolment and biometric login flags, and an optional
 * onOtherAccountEnrolledUserId.
 */
package ch.kpt.kptapp.features.profile.overview

data class ProfileOverviewTrustedDevices(
    val trustedDevices: List<ProfileOverviewDevice>,
    val isDeviceEnrolled: Boolean,
    val onOtherAccountEnrolledUserId: String?,
    val isBiometricLoginEnabled: Boolean,
)
