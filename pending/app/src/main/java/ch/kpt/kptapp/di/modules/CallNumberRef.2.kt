/*
 * A function object that passes a phone number on to MainRouter.callPhoneNumber.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.MainRouter

internal class CallNumberRef(private val receiver: MainRouter) : (String) -> Unit {
    override fun invoke(number: String) = receiver.callPhoneNumber(number)
}
