package ch.kpt.kptapp.di.modules

import app.navigation.MessageNavigationHelper

/**
 * Wraps the message helper's goBack as a function value and hands back its Boolean result as is.
 */
internal class GoBackRef2(private val receiver: MessageNavigationHelper) : Function0<Boolean> {
  override operator fun invoke(): Boolean {
    return receiver.goBack()
  }
}
