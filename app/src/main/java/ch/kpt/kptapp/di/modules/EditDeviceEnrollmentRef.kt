/*
 * Exposes ProfileNavigator.openProfile as a no-argument () -> Unit callback.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.ProfileNavigator

internal class EditDeviceEnrollmentRef(private val receiver: ProfileNavigator) : () -> Unit {
    override fun invoke() = receiver.openProfile()
}
