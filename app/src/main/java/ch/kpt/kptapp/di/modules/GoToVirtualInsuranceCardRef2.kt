/*
 * Wraps MainRouter.openVirtualInsuranceCard as a no-argument function value returning Unit.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.MainRouter

internal class GoToVirtualInsuranceCardRef2(private val receiver: MainRouter) : () -> Unit {
    override fun invoke() = receiver.openVirtualInsuranceCard()
}
