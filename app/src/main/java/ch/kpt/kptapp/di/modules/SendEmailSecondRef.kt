/*
 * Exposes MainRouter's sendEmail as a function object; invoke and sendEmail both forward the same
 * address.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.MainRouter

internal class SendEmailSecondRef(private val receiver: MainRouter) : Function1<String, Unit> {
  fun sendEmail(address: String) {
    receiver.sendEmail(address)
  }

  override operator fun invoke(address: String) {
    return sendEmail(address)
  }
}
