/*
 * A bound callback that takes a File and hands it to openFile on a MainRouter.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.MainRouter
import java.io.File
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ShareFileRetry(
    receiver: Any?
) : FunctionReferenceImpl(1, receiver, MainRouter::class.java, "shareFile", "shareFile(Ljava/io/File;)V", 0),
    (File) -> Any? {

    /**
     * The File is passed on as it is, and this class does not check whether it exists.
     */
    override fun invoke(p0: File) {
        (this.receiver as MainRouter).openFile(p0)
    }
}
