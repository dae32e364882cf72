/*
 * Exposes MessageNavigationHelper.openNewMessage as a no-argument () -> Unit, with no draft
 * supplied.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.MessageNavigationHelper

internal class GoToNewMessageRef3(private val receiver: MessageNavigationHelper) : () -> Unit {
    override fun invoke() = receiver.openNewMessage()
}
