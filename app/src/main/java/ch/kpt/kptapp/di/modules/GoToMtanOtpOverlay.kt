/*
 * A bound String callback that forwards its argument to openChangeMtanOtp on a ProfileNavigator.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.ProfileNavigator
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GoToMtanOtpOverlay(
    receiver: Any?
) : FunctionReferenceImpl(1, receiver, ProfileNavigator::class.java, "goToMtanOtpOverlay", "goToMtanOtpOverlay(Ljava/lang/String;)V", 0),
    (String) -> Any? {
    /**
     * Arity one in the constructor has to stay in step with this single parameter.
     */
    override fun invoke(p0: String) {
        (this.receiver as ProfileNavigator).openChangeMtanOtp(p0)
    }
}
