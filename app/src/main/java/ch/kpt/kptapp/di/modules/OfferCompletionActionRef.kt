/*
 * Runs the offer helper's backward finish screen as a no-argument action that reports a Boolean
 * result.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.OfferNavigationHelper

internal class OfferCompletionActionRef(private val offerNavigation: OfferNavigationHelper) : Function0<Boolean> {
  override operator fun invoke(): Boolean {
    // Navigation runs before the result is returned, so callers see true only after the screen was
    // requested.
    offerNavigation.showOfferFinishBackward()

    // The action always counts as handled.
    return true
  }
}
