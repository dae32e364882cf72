/*
 * Turns OfferNavigationHelper.showConfirmationDialog into a no-argument () -> Unit callback that
 * can be injected.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.OfferNavigationHelper

internal class GegenofferteDoneRef(private val receiver: OfferNavigationHelper) : () -> Unit {
    override fun invoke() = receiver.showConfirmationDialog()
}
