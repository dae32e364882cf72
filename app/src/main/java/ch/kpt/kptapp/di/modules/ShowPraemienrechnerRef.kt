/*
 * Wraps MainRouter.openPremiumCalculator as a () -> Unit function value.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.MainRouter

internal class ShowPraemienrechnerRef(private val receiver: MainRouter) : () -> Unit {
    override fun invoke() = receiver.openPremiumCalculator()
}
