/*
 * Wraps MainRouter's URL opening as a function object that hands the string on unchanged.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.MainRouter

internal class OpenUrlRef2(private val receiver: MainRouter) : Function1<String, Unit> {
  fun openUrl(url: String) {
    receiver.openUrl(url)
  }

  override operator fun invoke(url: String) {
    return openUrl(url)
  }
}
