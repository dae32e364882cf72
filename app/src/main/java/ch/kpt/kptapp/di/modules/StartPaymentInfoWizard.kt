/*
 * A bound callback with a non-null Boolean that starts the payment information wizard on a
 * ProfileNavigator.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.ProfileNavigator
import kotlin.jvm.internal.FunctionReferenceImpl

internal class StartPaymentInfoWizard(
    receiver: Any?
) : FunctionReferenceImpl(1, receiver, ProfileNavigator::class.java, "startPaymentInfoWizard", "startPaymentInfoWizard(Z)V", 0),
    (Boolean) -> Any? {
    /**
     * Unlike GoToDebitAccount, this parameter cannot be null, so callers must pass true or false.
     */
    override fun invoke(p1: Boolean) {
        (this.receiver as ProfileNavigator).openPaymentInformationWizard(p1)
    }
}
