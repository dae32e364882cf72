/*
 * Models the states of a file upload as a sealed hierarchy, so a when expression can cover every
 * case.
 */
package ch.kpt.kptapp.features.documentmanagement.file_upload

import app.cache.CachedFileManager.CachedFile
import ch.kpt.kptapp.base.BaseComponent

sealed class FileUploadState : BaseComponent() {
    data class InitialState(val cachedFile: CachedFile) : FileUploadState()
    /**
     * These are singletons because these two states carry no data.
     */
    object LoadingState : FileUploadState()
    object ReadyState : FileUploadState()
    data class ErrorState(val t: Throwable) : FileUploadState()
}
