/*
 * Sealed set of device requests, where each one carries only the values its action needs.
 */
package ch.kpt.kptapp.features.profile.editdevice

import ch.kpt.kptapp.base.BaseDelegate

sealed class DeviceEvent : BaseDelegate() {
    data class EnrollDeviceEvent(val name: String) : DeviceEvent()
    data class ChangeDeviceNameEvent(val name: String, val deviceId: String?): DeviceEvent()
    data class DeleteDeviceEvent(val deviceId: String?) : DeviceEvent()
    /**
     * Keyed by a user id, not a device id like the other events.
     */
    data class DeleteAndEnrollDeviceEvent(val userId: String?, val name: String) :
        DeviceEvent()
}
