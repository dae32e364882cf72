/*
 * A one-argument function value that holds a MainRouter receiver; invoking it with a phone number
 * string casts that receiver and calls callPhoneNumber.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.MainRouter
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [MainRouter.callNumber]. */
internal class CallNumberRef(
    o: Any?,
) : FunctionReferenceImpl(
    1,
    o,
    MainRouter::class.java,
    "callNumber",
    "callNumber(Ljava/lang/String;)V",
    0,
),
    (String) -> Any? {
    override fun invoke(p0: String) {
        (receiver as MainRouter).callPhoneNumber(p0)
    }
}
