/*
 * Summary of one message thread; every field may be null.
 */
package ch.kpt.kptapp.features.message.model

import androidx.annotation.Keep
import org.joda.time.DateTime

@Keep
data class Thread(val id: String?, val isRead: Boolean?, val lastUpdatedDate: DateTime?, val subject: String?, val partnerNumber: String?)
