/*
 * A no-argument callback that hands back handling to the bound ProfileNavigator.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.ProfileNavigator
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GoBackProfile(receiver: Any?) :
    FunctionReferenceImpl(0, receiver, ProfileNavigator::class.java, "goBack", "goBack()Z", 0),
    () -> Any? {
    /**
     * Unlike the Unit-returning callbacks, this one forwards the Boolean from handleBack, so the
     * caller receives it as the callback's value.
     */
    override fun invoke(): Boolean = (this.receiver as ProfileNavigator).handleBack()
}
