/*
 * Adapts a bound ProfileNavigator into a no-argument callback whose result is a Boolean, as the Z
 * in its descriptor states.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.ProfileNavigator
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [ProfileNavigator.goBack]. */
internal class CoverageGoBackRef2(
    o: Any?,
) : FunctionReferenceImpl(
    0,
    o,
    ProfileNavigator::class.java,
    "goBack",
    "goBack()Z",
    0,
),
    () -> Any? {
    /**
     * Returns the Boolean from handleBack as the callback result, boxed because the function type
     * returns Any?.
     */
    override fun invoke(): Boolean = (receiver as ProfileNavigator).handleBack()
}
