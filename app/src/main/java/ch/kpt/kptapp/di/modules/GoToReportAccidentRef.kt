/*
 * Wraps a bound router as a zero-argument function value that calls openReportAccident.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.MainRouter
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [MainRouter.goToReportAccident]. */
internal class GoToReportAccidentRef(
    o: Any?,
) : FunctionReferenceImpl(
    0,
    o,
    MainRouter::class.java,
    "goToReportAccident",
    "goToReportAccident()V",
    0,
),
    () -> Any? {
    /**
     * A receiver that isn't a MainRouter throws ClassCastException at this cast.
     */
    override fun invoke() {
        (receiver as MainRouter).openReportAccident()
    }
}
