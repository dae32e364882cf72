/*
 * Adapts MainRouter.openTravelInsuranceExtension to a (String) -> Unit and forwards the id
 * unchanged.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.MainRouter

internal class GoToTravelInsuranceExtendRef(private val receiver: MainRouter) : (String) -> Unit {
    override fun invoke(id: String) = receiver.openTravelInsuranceExtension(id)
}
