/*
 * Wraps MainRouter.openMyCards as a (String?) -> Unit, and a null id is forwarded as null.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.MainRouter

internal class ShowVirtualInsuranceCardRef(private val receiver: MainRouter) : (String?) -> Unit {
    override fun invoke(id: String?) = receiver.openMyCards(id)
}
