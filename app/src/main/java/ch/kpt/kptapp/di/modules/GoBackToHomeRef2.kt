/*
 * Adapts MainRouter.openHome to a () -> Boolean and returns the Boolean that openHome gives back.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.MainRouter

internal class GoBackToHomeRef2(private val receiver: MainRouter) : () -> Boolean {
    override fun invoke(): Boolean = receiver.openHome()
}
