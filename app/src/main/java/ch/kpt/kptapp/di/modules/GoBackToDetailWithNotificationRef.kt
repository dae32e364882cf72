/*
 * Wraps ProfileNavigator.openProfileWithNotification as a (NotificationType?, Int?) -> Unit. Both
 * arguments, nulls included, are forwarded unchanged and in the same order.
 */
package ch.kpt.kptapp.di.modules

import ch.kpt.kptapp.common.views.UserNotification
import app.navigation.ProfileNavigator

internal class GoBackToDetailWithNotificationRef(private val receiver: ProfileNavigator) : (UserNotification.NotificationType?, Int?) -> Unit {
    override fun invoke(
        key: UserNotification.NotificationType?,
        value: Int?,
    ) = receiver.openProfileWithNotification(key, value)
}
