/*
 * Wraps ProfileNavigator.openProfile as a () -> Unit that takes no arguments.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.ProfileNavigator

internal class GoToEditDeviceForEnrollmentRef(private val receiver: ProfileNavigator) : () -> Unit {
    override fun invoke() = receiver.openProfile()
}
