/*
 * The String argument goes unchanged to the bound flow's closeWithPaymentMessage.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.TravelInsuranceFlow

internal class ContinueFromPaymentAction2(flow: TravelInsuranceFlow): (String) -> Unit by flow::closeWithPaymentMessage
