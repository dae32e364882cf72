/*
 * Wraps AuthStepRouter.showPasswordCheck as a no-argument () -> Unit callback.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.AuthStepRouter

internal class ShowLoginFlowRef3(private val receiver: AuthStepRouter) : () -> Unit {
    override fun invoke() = receiver.showPasswordCheck()
}
