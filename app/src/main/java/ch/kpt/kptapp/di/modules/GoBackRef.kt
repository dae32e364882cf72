/*
 * Forwards to ProfileNavigator.handleBack as a () -> Boolean and returns what handleBack reports.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.ProfileNavigator

internal class GoBackRef(private val receiver: ProfileNavigator) : () -> Boolean {
    override fun invoke(): Boolean = receiver.handleBack()
}
