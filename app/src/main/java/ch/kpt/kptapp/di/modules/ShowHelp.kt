/*
 * A no-argument callback that opens enrolment help through openEnrollHelp on the bound
 * EnrollNavigationHelper.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.EnrollNavigationHelper
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ShowHelp(
    receiver: Any?
) : FunctionReferenceImpl(0, receiver, EnrollNavigationHelper::class.java, "showHelp", "showHelp()V", 0),
    () -> Any? {
    /**
     * The cast fails if the receiver is not an EnrollNavigationHelper.
     */
    override fun invoke() {
        (this.receiver as EnrollNavigationHelper).openEnrollHelp()
    }
}
