/*
 * Defines the two results of resolving a file for upload: no Uri available, or a Uri to proceed
 * with.
 */
package ch.kpt.kptapp.features.documentmanagement.file_upload

import android.net.Uri
import ch.kpt.kptapp.base.BaseDelegate

/**
 * Events of the file upload flow.
 */
sealed class FileUploadEvent : BaseDelegate() {

    object NoUriToFileEvent : FileUploadEvent()

    data class ProceedUriToFileEvent(val uri: Uri?) : FileUploadEvent()
}
