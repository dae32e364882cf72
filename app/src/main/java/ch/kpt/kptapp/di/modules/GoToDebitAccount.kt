/*
 * A bound callback with a nullable Boolean that starts the instant payment wizard on a
 * ProfileNavigator.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.ProfileNavigator
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GoToDebitAccount(
    receiver: Any?
) : FunctionReferenceImpl(1, receiver, ProfileNavigator::class.java, "goToDebitAccount", "goToDebitAccount(Ljava/lang/Boolean;)V", 0),
    (Boolean?) -> Any? {
    /**
     * Null, true and false all pass straight to openPaymentWizardInstant, because this class adds
     * no default.
     */
    override fun invoke(p1: Boolean?) {
        (this.receiver as ProfileNavigator).openPaymentWizardInstant(p1)
    }
}
