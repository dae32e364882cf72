/*
 * Adds no behaviour of its own and only hands the next callback to the shared payment base.
 */
package ch.kpt.kptapp.features.travelinsurance.step_06_postfinancepayment

class CancelViewModel(next: (String) -> Unit) : PostfinancePaymentViewModel(next)
