package ch.kpt.kptapp.di.modules

import ch.kpt.kptapp.common.views.UserNotification
import app.navigation.ProfileNavigator

internal class GoBackToDetailWithNotificationRef(private val receiver: ProfileNavigator) : (UserNotification.Key?, Int?) -> Unit {
    override fun invoke(
        key: UserNotification.Key?,
        value: Int?,
    ) = receiver.goBackToDetailWithNotification(key, value)
}
