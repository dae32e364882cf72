/*
 * Wraps MainRouter's feedback screen as a no-argument function that opens it whenever invoked.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.MainRouter

internal class ShowFeedbackErfassenRef(private val receiver: MainRouter) : Function0<Unit> {
  fun showFeedbackErfassen() {
    receiver.openFeedback()
  }

  override operator fun invoke() {
    return showFeedbackErfassen()
  }
}
