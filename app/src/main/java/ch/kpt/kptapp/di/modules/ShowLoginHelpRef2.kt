/*
 * Exposes AuthStepRouter.showTermsRetrieval as a no-argument () -> Unit callback.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.AuthStepRouter

internal class ShowLoginHelpRef2(private val receiver: AuthStepRouter) : () -> Unit {
    override fun invoke() = receiver.showTermsRetrieval()
}
