/*
 * Adapts EnrollNavigationHelper.enrollWithQr to a (String) -> Unit, where the incoming result
 * string becomes its argument.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.EnrollNavigationHelper

internal class ShowEnrollResultRef(private val receiver: EnrollNavigationHelper) : (String) -> Unit {
    override fun invoke(result: String) = receiver.enrollWithQr(result)
}
