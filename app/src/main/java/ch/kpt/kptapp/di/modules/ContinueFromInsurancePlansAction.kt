/*
 * Calling an instance forwards straight to the captured flow's continueToOverview.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.TravelInsuranceFlow

internal class ContinueFromInsurancePlansAction(flow: TravelInsuranceFlow): () -> Unit by flow::continueToOverview
