/*
 * Wraps MainRouter.callPhoneNumber as a Function1, passing the given number string through
 * unchanged on each invoke.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.MainRouter

internal class CallNumberRef7(private val receiver: MainRouter) : Function1<String, Unit> {
  fun callNumber(number: String) {
    receiver.callPhoneNumber(number)
  }

  override operator fun invoke(number: String) {
    return callNumber(number)
  }
}
