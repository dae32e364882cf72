/*
 * Adapts a bound ProfileNavigator into a callback taking one String. Arity 1 and the single String
 * parameter in the descriptor must stay in step with invoke.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.ProfileNavigator
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [ProfileNavigator.continueToBasicCoverageDetail]. */
internal class ContinueToBasicCoverageDetailRef(
    o: Any?,
) : FunctionReferenceImpl(
    1,
    o,
    ProfileNavigator::class.java,
    "continueToBasicCoverageDetail",
    "continueToBasicCoverageDetail(Ljava/lang/String;)V",
    0,
),
    (String) -> Any? {
    /**
     * Passes the String unchanged to openCoverageDetails. The cast fails at call time if the bound
     * object is not a ProfileNavigator.
     */
    override fun invoke(p0: String) {
        (receiver as ProfileNavigator).openCoverageDetails(p0)
    }
}
