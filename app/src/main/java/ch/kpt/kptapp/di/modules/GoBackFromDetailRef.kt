/*
 * Exposes RootNavigator's back-from-detail step as a function object that returns the router's
 * Boolean unchanged.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.RootNavigator

internal class GoBackFromDetailRef(private val receiver: RootNavigator) : Function0<Boolean> {
  override operator fun invoke(): Boolean {
    return receiver.goBackFromDetail()
  }
}
