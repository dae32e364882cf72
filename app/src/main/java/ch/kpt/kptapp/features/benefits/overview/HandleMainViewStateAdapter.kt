/*
 * Lets a BenefitsOverviewFragment serve as a (BenefitsOverviewViewState) -> Unit callback; invoke
 * hands each overview state to the fragment's handleOverviewState.
 */
package ch.kpt.kptapp.features.benefits.overview

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class HandleMainViewStateAdapter(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    BenefitsOverviewFragment::class.java,
    "handleMainViewState",
    "handleMainViewState(Lch/kpt/kptapp/features/benefits/overview/BenefitsOverviewViewState;)V",
    0
), (BenefitsOverviewViewState) -> Unit {
    /**
     * The stored receiver must be a BenefitsOverviewFragment, or this cast throws
     * ClassCastException.
     */
    override fun invoke(p1: BenefitsOverviewViewState) {
        (receiver as BenefitsOverviewFragment).handleOverviewState(p1)
    }
}
