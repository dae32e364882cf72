/*
 * Holds the two nullable ids, entry and thread, reported after a thread is added.
 */
package ch.kpt.kptapp.data.api.models.message

import androidx.annotation.Keep

@Keep
data class AddThreadResponse(
    val id: String?,
    val threadId: String?
)
