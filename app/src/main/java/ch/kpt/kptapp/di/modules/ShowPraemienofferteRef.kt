/*
 * Turns OfferNavigationHelper.showOfferFinishBackward into a no-argument () -> Unit callback that
 * can be injected.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.OfferNavigationHelper

internal class ShowPraemienofferteRef(private val receiver: OfferNavigationHelper) : () -> Unit {
    override fun invoke() = receiver.showOfferFinishBackward()
}
