/*
 * Adapts BackNavigationHandler.navigateBackOrStay to a () -> Boolean and passes its Boolean result
 * straight through.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.BackNavigationHandler

internal class GoBackFromMessageRef(private val receiver: BackNavigationHandler) : () -> Boolean {
    override fun invoke(): Boolean = receiver.navigateBackOrStay()
}
