/*
 * A two-argument callback that reopens the profile on a bound ProfileNavigator along with an
 * optional notification type and an optional number.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.ProfileNavigator
import ch.kpt.kptapp.common.views.UserNotification
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity two in the constructor matches the two parameters of invoke; the name and signature
 * strings describe the reference and do not choose which method runs.
 */
internal class GoBackToDetailWithNotification(
    receiver: Any?
) : FunctionReferenceImpl(
    2,
    receiver,
    ProfileNavigator::class.java,
    "goBackToDetailWithNotification",
    "goBackToDetailWithNotification(Lch/kpt/kptapp/common/views/UserNotification\$Key;Ljava/lang/Integer;)V",
    0
),
    (UserNotification.NotificationType?, Int?) -> Any? {
    /**
     * Either argument may be null, and both go unchanged to openProfileWithNotification.
     */
    override fun invoke(p1: UserNotification.NotificationType?, p2: Int?) {
        (this.receiver as ProfileNavigator).openProfileWithNotification(p1, p2)
    }
}
