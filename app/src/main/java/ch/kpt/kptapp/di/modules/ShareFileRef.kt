/*
 * Adapts MainRouter.openFile into a Function1 taking a File, handing that same File object to the
 * router.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.MainRouter
import java.io.File

internal class ShareFileRef(private val receiver: MainRouter) : Function1<File, Unit> {
  fun shareFile(file: File) {
    receiver.openFile(file)
  }

  override operator fun invoke(file: File) {
    return shareFile(file)
  }
}
