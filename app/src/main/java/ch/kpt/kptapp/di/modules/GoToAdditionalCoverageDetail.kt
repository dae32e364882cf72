/*
 * A bound String callback that asks a ProfileNavigator to open the additional coverage view for
 * the given string.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.ProfileNavigator
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GoToAdditionalCoverageDetail(
    receiver: Any?
) : FunctionReferenceImpl(1, receiver, ProfileNavigator::class.java, "goToAdditionalCoverageDetail", "goToAdditionalCoverageDetail(Ljava/lang/String;)V", 0),
    (String) -> Any? {
    /**
     * The string is passed on as it is, and this class does not check it for being empty.
     */
    override fun invoke(p0: String) {
        (this.receiver as ProfileNavigator).openAdditionalCoverage(p0)
    }
}
