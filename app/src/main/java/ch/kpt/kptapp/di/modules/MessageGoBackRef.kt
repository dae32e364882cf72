/*
 * Wraps a bound message helper as a zero-argument function that runs its goBack and yields the
 * result.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.MessageNavigationHelper
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [MessageNavigationHelper.goBack]. */
internal class MessageGoBackRef(
    o: Any?,
) : FunctionReferenceImpl(
    0,
    o,
    MessageNavigationHelper::class.java,
    "goBack",
    "goBack()Z",
    0,
),
    () -> Any? {
    /**
     * The Boolean from goBack becomes this function's Any? result.
     */
    override fun invoke(): Boolean = (receiver as MessageNavigationHelper).goBack()
}
