/*
 * Wraps RootNavigator.openBenefitsCostParticipation as a (String) -> Unit and passes the id
 * unchanged.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.RootNavigator

internal class ShowCostParticipationsRef(private val receiver: RootNavigator) : (String) -> Unit {
    override fun invoke(id: String) = receiver.openBenefitsCostParticipation(id)
}
