/*
 * Adapts a bound AuthStepRouter into a one-argument callback that takes a nullable IAMNextAuthStep
 * and is reported as nextStep.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.AuthStepRouter
import ch.kpt.kptapp.common.types.IAMNextAuthStep
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [AuthStepRouter.nextStep]. */
internal class NextStepRef2(
    o: Any?,
) : FunctionReferenceImpl(
    1,
    o,
    AuthStepRouter::class.java,
    "nextStep",
    "nextStep(Lch/kpt/kptapp/common/types/IAMNextAuthStep;)V",
    0,
),
    (IAMNextAuthStep?) -> Any? {
    /**
     * Passes the step, possibly null, to routeAuthStep without a null check, so a missing step is
     * handled by the router.
     */
    override fun invoke(p1: IAMNextAuthStep?) {
        (receiver as AuthStepRouter).routeAuthStep(p1)
    }
}
