/*
 * Adapts MessageNavigationHelper.goBack into a () -> Boolean and passes its result straight
 * through.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.MessageNavigationHelper

internal class GoBackFromMessageOverviewRef(private val receiver: MessageNavigationHelper) : () -> Boolean {
    override fun invoke(): Boolean = receiver.goBack()
}
