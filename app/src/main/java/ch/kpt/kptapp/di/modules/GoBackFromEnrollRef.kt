/*
 * Wraps ProfileNavigator.handleBack as a () -> Boolean and returns its result unchanged.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.ProfileNavigator

internal class GoBackFromEnrollRef(private val receiver: ProfileNavigator) : () -> Boolean {
    override fun invoke(): Boolean = receiver.handleBack()
}
