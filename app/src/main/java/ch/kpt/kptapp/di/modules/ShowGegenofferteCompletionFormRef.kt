/*
 * Turns OfferNavigationHelper.showOfferComplete into a Function0, so invoking this object calls it
 * on the stored receiver.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.OfferNavigationHelper

internal class ShowGegenofferteCompletionFormRef(private val receiver: OfferNavigationHelper) : Function0<Unit> {
  fun showGegenofferteCompletionForm() {
    receiver.showOfferComplete()
  }

  override operator fun invoke() {
    return showGegenofferteCompletionForm()
  }
}
