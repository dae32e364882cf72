/*
 * Lists the states a web attachment preview can be in: loading, idle, sharing a file, showing a
 * bitmap or failed.
 */
package ch.kpt.kptapp.features.message.previewweb

import android.graphics.Bitmap

import ch.kpt.kptapp.base.BaseComponent

import java.io.File

sealed class PreviewWebState : BaseComponent() {
    object Loading : PreviewWebState()
    object Idle : PreviewWebState()
    /**
     * Carries the file to share, unlike the preview state below, which holds a bitmap.
     */
    data class ShareAttachmentWebState(val file: File) : PreviewWebState()

    data class PreviewAttachmentWebState(
        val bitmap: Bitmap,
    ) : PreviewWebState()

    /**
     * Wraps the throwable behind the failure.
     */
    data class ErrorState(val t: Throwable) : PreviewWebState()
}
