/*
 * Exposes MessageNavigationHelper.openNewMessage as a Function0 that calls it on the stored
 * receiver when invoked.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.MessageNavigationHelper

internal class GoToNewMessageRef4(private val receiver: MessageNavigationHelper) : Function0<Unit> {
  fun goToNewMessage() {
    receiver.openNewMessage()
  }

  override operator fun invoke() {
    return goToNewMessage()
  }
}
