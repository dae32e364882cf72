/*
 * Adds nothing beyond the base class and passes the next callback through unchanged.
 */
package ch.kpt.kptapp.features.travelinsurance.step_06_postfinancepayment

class SuccessViewModel(next: (String) -> Unit) : PostfinancePaymentViewModel(next)
