/*
 * Calling an instance runs abortFlow on the TravelInsuranceFlow given at construction.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.TravelInsuranceFlow

internal class AbortCorruptInsuranceCacheAction(router: TravelInsuranceFlow): () -> Unit by router::abortFlow
