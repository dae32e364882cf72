/*
 * Adapts a bound ProfileNavigator into a no-argument callback reported as
 * goToCredentialsOverviewFragment.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.ProfileNavigator
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [ProfileNavigator.goToCredentialsOverviewFragment]. */
internal class GoToCredentialsOverviewRef(
    o: Any?,
) : FunctionReferenceImpl(
    0,
    o,
    ProfileNavigator::class.java,
    "goToCredentialsOverviewFragment",
    "goToCredentialsOverviewFragment()V",
    0,
),
    () -> Any? {
    /**
     * Calls openCredentialsOverviewPage on the cast receiver and returns Unit, matching the V in
     * the descriptor.
     */
    override fun invoke() {
        (receiver as ProfileNavigator).openCredentialsOverviewPage()
    }
}
