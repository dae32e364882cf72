package app.navigation

import ch.kpt.kptapp.base.Navigator
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Forwards all [Navigator] calls to the injected base navigator.
 */
@Singleton
class NavigatorWrapper @Inject constructor(private val baseNavigator: Navigator) :
    Navigator by baseNavigator
