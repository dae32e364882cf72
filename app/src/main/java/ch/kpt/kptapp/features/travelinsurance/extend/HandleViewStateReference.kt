/*
 * Function object for a bound receiver. The superclass holds the reference metadata: arity 1, the
 * receiver, the owner class, a name and a JVM signature. A call casts the receiver to
 * TravelInsuranceActions and runs renderState with the state.
 */
package ch.kpt.kptapp.features.travelinsurance.extend

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class HandleViewStateReference(boundReceiver: Any?) :
        FunctionReferenceImpl(
                1,
                boundReceiver,
                TravelInsuranceActions::class.java,
                "handleViewState",
                "handleViewState(Lch/kpt/kptapp/features/travelinsurance/extend/TravelInsuranceExtendState;)V",
                0
        ),
        (TravelInsuranceExtendState) -> Unit {

    /**
     * A receiver of any other type throws ClassCastException.
     */
    override fun invoke(p0: TravelInsuranceExtendState) {
        (receiver as TravelInsuranceActions).renderState(p0)
    }
}
