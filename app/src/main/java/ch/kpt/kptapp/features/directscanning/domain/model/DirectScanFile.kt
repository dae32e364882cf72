/*
 * One file of a scan: optional name, MIME type and content.
 */
package ch.kpt.kptapp.features.directscanning.domain.model

import androidx.annotation.Keep

@Keep
data class DirectScanFile(
        val fileName: String?,
        val mimeType: String,
        val content: String
)
