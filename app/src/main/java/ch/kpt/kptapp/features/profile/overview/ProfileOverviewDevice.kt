/*
 * Describes one device by display name and id, and flags the current device.
 */
package ch.kpt.kptapp.features.profile.overview

data class ProfileOverviewDevice(
    val displayName: String,
    val deviceId: String,
    val isCurrentDevice: Boolean,
)
