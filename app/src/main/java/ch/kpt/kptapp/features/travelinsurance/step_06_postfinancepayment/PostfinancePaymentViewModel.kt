/*
 * Keeps the String callback as a public val, so callers can invoke next on either subclass.
 */
package ch.kpt.kptapp.features.travelinsurance.step_06_postfinancepayment

import androidx.lifecycle.ViewModel

abstract class PostfinancePaymentViewModel(val next: (String) -> Unit) : ViewModel()
