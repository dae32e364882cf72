package ch.kpt.kptapp.di.modules

import app.navigation.OfferNavigationHelper

internal class ShowGegenofferteCompletionFormRef(private val receiver: OfferNavigationHelper) : Function0<Unit> {
  fun showGegenofferteCompletionForm() {
    receiver.showGegenofferteCompletionForm()
  }

  override operator fun invoke() {
    return showGegenofferteCompletionForm()
  }
}
