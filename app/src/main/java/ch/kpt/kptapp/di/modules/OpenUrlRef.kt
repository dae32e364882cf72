/*
 * Forwards a URL string unchanged to MainRouter.openUrl through a function value.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.MainRouter

internal class OpenUrlRef(private val receiver: MainRouter) : (String) -> Unit {
    override fun invoke(url: String) = receiver.openUrl(url)
}
