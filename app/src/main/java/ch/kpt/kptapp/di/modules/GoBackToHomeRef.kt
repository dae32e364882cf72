/*
 * Adapts a bound MainRouter into a no-argument callback that returns a Boolean and is reported as
 * goBackToHome.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.MainRouter
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [MainRouter.goBackToHome]. */
internal class GoBackToHomeRef(
    o: Any?,
) : FunctionReferenceImpl(
    0,
    o,
    MainRouter::class.java,
    "goBackToHome",
    "goBackToHome()Z",
    0,
),
    () -> Any? {
    /**
     * Delegates to openHome and hands its Boolean back to the caller unchanged.
     */
    override fun invoke(): Boolean = (receiver as MainRouter).openHome()
}
