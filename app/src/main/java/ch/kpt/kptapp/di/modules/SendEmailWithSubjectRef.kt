/*
 * Wraps MainRouter.openEmailWithSubject as a Function2: the address is required, while the subject
 * may be null and is forwarded as is.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.MainRouter

internal class SendEmailWithSubjectRef(private val receiver: MainRouter) : Function2<String, String?, Unit> {
  fun sendEmail(address: String, subject: String?) {
    receiver.openEmailWithSubject(address, subject)
  }

  override operator fun invoke(address: String, subject: String?) {
    return sendEmail(address, subject)
  }
}
