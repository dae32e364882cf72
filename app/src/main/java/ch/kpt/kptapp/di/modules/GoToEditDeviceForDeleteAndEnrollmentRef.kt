/*
 * Adapts ProfileNavigator.openProfileForUser to a (String) -> Unit, with the device id passed as
 * its only argument.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.ProfileNavigator

internal class GoToEditDeviceForDeleteAndEnrollmentRef(private val receiver: ProfileNavigator) : (String) -> Unit {
    override fun invoke(deviceId: String) = receiver.openProfileForUser(deviceId)
}
