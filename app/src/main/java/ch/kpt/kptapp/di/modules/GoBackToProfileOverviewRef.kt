/*
 * Exposes ProfileNavigator.openHome as a no-argument () -> Unit callback.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.ProfileNavigator

internal class GoBackToProfileOverviewRef(private val receiver: ProfileNavigator) : () -> Unit {
    override fun invoke() = receiver.openHome()
}
