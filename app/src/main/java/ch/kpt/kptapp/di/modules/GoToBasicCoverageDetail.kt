/*
 * A bound String callback that asks a ProfileNavigator to open the basic coverage view for the
 * given string.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.ProfileNavigator
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GoToBasicCoverageDetail(
    receiver: Any?
) : FunctionReferenceImpl(1, receiver, ProfileNavigator::class.java, "goToBasicCoverageDetail", "goToBasicCoverageDetail(Ljava/lang/String;)V", 0),
    (String) -> Any? {
    /**
     * The parameter is a non-null String, so Kotlin callers cannot pass null through this
     * callback.
     */
    override fun invoke(p0: String) {
        (this.receiver as ProfileNavigator).openBasicCoverage(p0)
    }
}
