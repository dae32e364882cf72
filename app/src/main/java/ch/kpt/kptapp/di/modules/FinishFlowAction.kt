/*
 * A no-argument action whose every call runs finishFlow on the flow given at construction.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.TravelInsuranceFlow

internal class FinishFlowAction(flow: TravelInsuranceFlow) : () -> Unit by flow::finishFlow
