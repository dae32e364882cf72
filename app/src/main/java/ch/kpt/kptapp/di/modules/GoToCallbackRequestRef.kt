package ch.kpt.kptapp.di.modules

import app.navigation.MainRouter

/**
 * Turns MainRouter's callback-request screen into a no-argument function that opens it when
 * invoked.
 */
internal class GoToCallbackRequestRef(private val receiver: MainRouter) : Function0<Unit> {
  fun goToCallbackRequest() {
    receiver.openCallbackRequest()
  }

  override operator fun invoke() {
    return goToCallbackRequest()
  }
}
