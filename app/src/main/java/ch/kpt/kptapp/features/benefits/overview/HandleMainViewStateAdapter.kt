package ch.kpt.kptapp.features.benefits.overview

import kotlin.jvm.internal.FunctionReferenceImpl

internal class HandleMainViewStateAdapter(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    BenefitsOverviewFragment::class.java,
    "handleMainViewState",
    "handleMainViewState(Lch/kpt/kptapp/features/benefits/overview/BenefitsOverviewViewState;)V",
    0
), (BenefitsOverviewViewState) -> Unit {
    override fun invoke(p1: BenefitsOverviewViewState) {
        (receiver as BenefitsOverviewFragment).handleMainViewState(p1)
    }
}
