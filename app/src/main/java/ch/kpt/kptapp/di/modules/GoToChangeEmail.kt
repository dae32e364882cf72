/*
 * A no-argument callback that opens the email change screen through the bound ProfileNavigator.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.ProfileNavigator
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GoToChangeEmail(
    receiver: Any?
) : FunctionReferenceImpl(0, receiver, ProfileNavigator::class.java, "goToChangeEmail", "goToChangeEmail()V", 0),
    () -> Any? {
    /**
     * invoke always yields Unit, whatever openEmailChange returns.
     */
    override fun invoke() {
        (this.receiver as ProfileNavigator).openEmailChange()
    }
}
