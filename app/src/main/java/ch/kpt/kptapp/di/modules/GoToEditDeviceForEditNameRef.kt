/*
 * Adapts ProfileNavigator.openProfileForDevice into a Function2 of two Strings, passing first and
 * second in the same order.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.ProfileNavigator

internal class GoToEditDeviceForEditNameRef(private val receiver: ProfileNavigator) : Function2<String, String, Unit> {
  fun goToEditDeviceForEditName(first: String, second: String) {
    receiver.openProfileForDevice(first, second)
  }

  override operator fun invoke(first: String, second: String) {
    return goToEditDeviceForEditName(first, second)
  }
}
