/*
 * Adapts ProfileNavigator.openChangeEmailOtp to a (String) -> Unit and hands over the email
 * unchanged.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.ProfileNavigator

internal class GoToEmailOtpOverlayRef(private val receiver: ProfileNavigator) : (String) -> Unit {
    override fun invoke(email: String) = receiver.openChangeEmailOtp(email)
}
