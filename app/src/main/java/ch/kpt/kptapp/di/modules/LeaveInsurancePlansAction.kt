/*
 * Calling an instance runs goBackToJourneyDates on the captured TravelInsuranceFlow.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.TravelInsuranceFlow

internal class LeaveInsurancePlansAction(flow: TravelInsuranceFlow): () -> Unit by flow::goBackToJourneyDates
