/*
 * A bound String callback that calls sendEmail with the given string on a MainRouter.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.MainRouter
import kotlin.jvm.internal.FunctionReferenceImpl

        /**
         * The receiver is typed Any? here and is checked only when invoke casts it to MainRouter.
         */
        internal class SendEmailRetry(
            receiver: Any?
        ) : FunctionReferenceImpl(
            1, receiver, MainRouter::class.java, "sendEmail",
            "sendEmail(Ljava/lang/String;)V", 0
        ),
            (String) -> Any? {

            /**
             * Returns Unit, which satisfies the Any? result of the function interface.
             */
            override fun invoke(p0: String) {
                (this.receiver as MainRouter).sendEmail(p0)
            }
        }
