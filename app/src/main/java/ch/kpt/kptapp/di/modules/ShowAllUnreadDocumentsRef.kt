/*
 * Adapts a bound DocumentRouter into a no-argument callback reported as showAllUnreadDocuments.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.DocumentRouter
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [DocumentRouter.showAllUnreadDocuments]. */
internal class ShowAllUnreadDocumentsRef(
    o: Any?,
) : FunctionReferenceImpl(
    0,
    o,
    DocumentRouter::class.java,
    "showAllUnreadDocuments",
    "showAllUnreadDocuments()V",
    0,
),
    () -> Any? {
    /**
     * Calls openUnreadDocuments on the cast receiver. The callback takes no arguments, so the
     * caller passes nothing about which documents to show.
     */
    override fun invoke() {
        (receiver as DocumentRouter).openUnreadDocuments()
    }
}
