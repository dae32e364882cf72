/*
 * Forwards an email address unchanged to MainRouter.sendEmail as a (String) -> Unit.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.MainRouter

internal class SendEmailRef6(private val receiver: MainRouter) : (String) -> Unit {
    override fun invoke(email: String) = receiver.sendEmail(email)
}
