package ch.kpt.kptapp.di.modules

import app.navigation.MainRouter

internal class GoToCallbackRequestRef(private val receiver: MainRouter) : Function0<Unit> {
  fun goToCallbackRequest() {
    receiver.goToCallbackRequest()
  }

  override operator fun invoke() {
    return goToCallbackRequest()
  }
}
