/*
 * Closed set of four outcomes for device editing: three fixed results or an error carrying its
 * cause.
 */
package ch.kpt.kptapp.features.profile.editdevice

import ch.kpt.kptapp.base.BaseComponent

sealed class EditDeviceState : BaseComponent() {

    object EditSucceeded : EditDeviceState()

    object DeviceRemoved : EditDeviceState()

    object BiometricActivated : EditDeviceState()

    /**
     * Only variant holding data; being a data class, two errors are equal when their throwables
     * are equal.
     */
    data class ErrorState(val throwable: Throwable) : EditDeviceState()
}
