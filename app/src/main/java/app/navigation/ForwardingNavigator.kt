package app.navigation

import ch.kpt.kptapp.base.Navigator
import javax.inject.Inject

/**
 * Class which simply forwards to the given implementation of [Navigator].
 */
class ForwardingNavigator @Inject constructor(private val baseNavigator: Navigator): Navigator by baseNavigator
