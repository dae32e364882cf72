/*
 * Calls showGegenofferteScan on the offer navigation helper, then returns true without checking
 * the outcome of that call.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.OfferNavigationHelper

internal class GegenofferteFlowDoneRef(private val offerNavigation: OfferNavigationHelper) : () -> Boolean {
    override fun invoke(): Boolean {
        offerNavigation.showGegenofferteScan()
        return true
    }
}
