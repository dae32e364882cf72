/*
 * Adapts a MainRouter receiver into a no-argument function that opens the file preview through it.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.MainRouter
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GoToFilePreview(
    receiver: Any?
) : FunctionReferenceImpl(0, receiver, MainRouter::class.java, "goToFilePreview", "goToFilePreview()V", 0),
    () -> Any? {
    /**
     * Returns Unit, so callers using the () -> Any? type get Unit back.
     */
    override fun invoke() {
        (this.receiver as MainRouter).openFilePreview()
    }
}
