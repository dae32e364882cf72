/*
 * A bound String callback that opens the profile detail head for the given string through a
 * ProfileNavigator.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.ProfileNavigator
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GoToProfileDetailHead(
    receiver: Any?
) : FunctionReferenceImpl(1, receiver, ProfileNavigator::class.java, "goToProfileDetailHead", "goToProfileDetailHead(Ljava/lang/String;)V", 0),
    (String) -> Any? {
    /**
     * The cast to ProfileNavigator runs on every call, so a wrong receiver shows up only here.
     */
    override fun invoke(p0: String) {
        (this.receiver as ProfileNavigator).openProfileDetailHead(p0)
    }
}
