/*
 * Adapts a RootNavigator receiver into a no-argument function that wraps its goBackFromDetail
 * call.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.RootNavigator
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GoBackFromDetail(receiver: Any?) :
    FunctionReferenceImpl(0, receiver, RootNavigator::class.java, "goBackFromDetail", "goBackFromDetail()Z", 0),
    () -> Any? {
    /**
     * Returns the navigator's Boolean as-is, and the arity 0 passed to the superclass matches this
     * parameterless invoke.
     */
    override fun invoke(): Boolean = (this.receiver as RootNavigator).goBackFromDetail()
}
