/*
 * A bound String callback that opens payment information for the given string through a
 * ProfileNavigator.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.ProfileNavigator
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GoToPaymentInfoDetail(
    receiver: Any?
) : FunctionReferenceImpl(1, receiver, ProfileNavigator::class.java, "goToPaymentInfoDetail", "goToPaymentInfoDetail(Ljava/lang/String;)V", 0),
    (String) -> Any? {
    /**
     * The string goes unchanged to openPaymentInformation, and the callback returns Unit.
     */
    override fun invoke(p0: String) {
        (this.receiver as ProfileNavigator).openPaymentInformation(p0)
    }
}
