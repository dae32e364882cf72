/*
 * Wraps MainRouter.openEnrollWithQr as a no-argument function value.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.MainRouter

internal class ShowEnrollWithQrRef(private val receiver: MainRouter) : () -> Unit {
    override fun invoke() = receiver.openEnrollWithQr()
}
