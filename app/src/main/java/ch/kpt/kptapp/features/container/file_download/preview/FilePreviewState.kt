/*
 * Every state the preview view model can emit to the fragment: loading, a bitmap to display, a
 * file that cannot be displayed, a file to share, or an error.
 */
package ch.kpt.kptapp.features.container.file_download.preview

import android.graphics.Bitmap
import ch.kpt.kptapp.base.BaseComponent
import java.io.File

sealed class FilePreviewState : BaseComponent() {
    object Loading : FilePreviewState()
    data class InitialState(val bitmap: Bitmap, val title: String?, val subtitle: String?) : FilePreviewState()
    data class FileNotPresentableState(val file: File, val title: String?, val subtitle: String?) : FilePreviewState()
    data class ShareState(val file: File) : FilePreviewState()
    data class ErrorState(val t: Throwable) : FilePreviewState()
}
