/*
 * Holds one chat attachment's id, file name and size, each possibly null.
 */
package ch.kpt.kptapp.features.message.model

import androidx.annotation.Keep

@Keep
data class ChatAttachmentModel(
    val id: String?,
    val fileName: String?,
    val fileSize: Int?
)
