/*
 * Invoking an instance forwards, with no arguments, to the supplied flow's abortFlow.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.TravelInsuranceFlow

internal class AbortCorruptInsuranceCacheAction2(flow: TravelInsuranceFlow): () -> Unit by flow::abortFlow
