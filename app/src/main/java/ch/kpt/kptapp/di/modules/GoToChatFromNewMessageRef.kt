/*
 * Wraps MessageNavigationHelper.openChat as a (String) -> Unit and forwards the given id
 * unchanged.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.MessageNavigationHelper

internal class GoToChatFromNewMessageRef(private val receiver: MessageNavigationHelper) : (String) -> Unit {
    override fun invoke(id: String) = receiver.openChat(id)
}
