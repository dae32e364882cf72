/*
 * Invoking with a String hands it to closeExtendWithMessage on the extend flow.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.TravelInsuranceExtendFlow

internal class ContinueFromPaymentAction(flow: TravelInsuranceExtendFlow): (String) -> Unit by flow::closeExtendWithMessage
