/*
 * Adapts an EnrollNavigationHelper receiver into a no-argument function that performs its back
 * navigation.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.EnrollNavigationHelper
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GoBack(receiver: Any?) :
    FunctionReferenceImpl(0, receiver, EnrollNavigationHelper::class.java, "goBack", "goBack()Z", 0),
    () -> Any? {
    /**
     * Passes goBack's Boolean result through unchanged as the function's Any? return value.
     */
    override fun invoke(): Boolean = (this.receiver as EnrollNavigationHelper).goBack()
}
