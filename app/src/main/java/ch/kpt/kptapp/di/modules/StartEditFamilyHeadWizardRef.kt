/*
 * Adapts a bound ProfileNavigator into a one-argument String callback reported as
 * startEditFamilyHeadWizard, with arity 1 matching that parameter.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.ProfileNavigator
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [ProfileNavigator.startEditFamilyHeadWizard]. */
internal class StartEditFamilyHeadWizardRef(
    o: Any?,
) : FunctionReferenceImpl(
    1,
    o,
    ProfileNavigator::class.java,
    "startEditFamilyHeadWizard",
    "startEditFamilyHeadWizard(Ljava/lang/String;)V",
    0,
),
    (String) -> Any? {
    /**
     * Passes the String unchanged to openFamilyHeadWizard on the receiver and returns Unit.
     */
    override fun invoke(p0: String) {
        (receiver as ProfileNavigator).openFamilyHeadWizard(p0)
    }
}
