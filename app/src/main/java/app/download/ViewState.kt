/*
 * Models a download screen as loading, failed with a throwable, finished with a file, or idle.
 */
package app.download

import ch.kpt.kptapp.base.BaseComponent
import java.io.File

sealed class ViewState : BaseComponent() {
    object LoadingState : ViewState()
    data class ErrorState(val t: Throwable) : ViewState()
    data class DataState(val file: File, val goToPreview:Boolean) : ViewState()
    object IdleState : ViewState()
}
