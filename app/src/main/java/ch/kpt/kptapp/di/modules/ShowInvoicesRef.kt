/*
 * Exposes RootNavigator.openBenefitsInvoice as a (String) -> Unit and passes the id unchanged.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.RootNavigator

internal class ShowInvoicesRef(private val receiver: RootNavigator) : (String) -> Unit {
    override fun invoke(id: String) = receiver.openBenefitsInvoice(id)
}
