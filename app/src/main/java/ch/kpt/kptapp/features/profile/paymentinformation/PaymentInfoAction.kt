/*
 * Closed set of singleton user events that the payment info fragment sends to its view model.
 */
package ch.kpt.kptapp.features.profile.paymentinformation

import ch.kpt.kptapp.base.BaseDelegate

sealed class PaymentInfoAction : BaseDelegate() {
  object Load : PaymentInfoAction()
  object Retry : PaymentInfoAction()
  object AuthorizeDebit : PaymentInfoAction()
  object EditPayment : PaymentInfoAction()
}
