/*
 * Closed set of singleton navigation signals: Open, Close and Back, each a BaseDelegate.
 */
package ch.kpt.kptapp.features.profile.paymentinformation

import ch.kpt.kptapp.base.BaseDelegate

sealed class PaymentInfoNavigation: BaseDelegate() {
    object Open: PaymentInfoNavigation()
    object Close: PaymentInfoNavigation()
    object Back: PaymentInfoNavigation()
}
