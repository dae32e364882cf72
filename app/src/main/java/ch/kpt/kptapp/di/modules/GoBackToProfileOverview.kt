/*
 * A no-argument callback that takes the bound ProfileNavigator to its home screen through
 * openHome.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.ProfileNavigator
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GoBackToProfileOverview(
    receiver: Any?
) : FunctionReferenceImpl(0, receiver, ProfileNavigator::class.java, "goBackToProfileOverview", "goBackToProfileOverview()V", 0),
    () -> Any? {
    /**
     * The receiver is cast on each call, so a wrongly typed receiver fails only at this point.
     */
    override fun invoke() {
        (this.receiver as ProfileNavigator).openHome()
    }
}
