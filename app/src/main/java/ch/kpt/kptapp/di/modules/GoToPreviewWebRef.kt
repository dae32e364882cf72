/*
 * Wraps MessageNavigationHelper.openMessagePreview as a Function2 over two Strings; invoke passes
 * them by position, first and then second.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.MessageNavigationHelper

internal class GoToPreviewWebRef(private val receiver: MessageNavigationHelper) : Function2<String, String, Unit> {
  fun goToPreviewWeb(first: String, second: String) {
    receiver.openMessagePreview(first, second)
  }

  override operator fun invoke(first: String, second: String) {
    return goToPreviewWeb(first, second)
  }
}
