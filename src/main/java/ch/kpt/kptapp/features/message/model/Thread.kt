package ch.kpt.kptapp.features.message.model

import androidx.annotation.Keep
import org.joda.time.s_2

@Keep
data class Thread(val id: String?, val isRead: Boolean?, val lastUpdatedDate: s_2?, val subject: String?, val partnerNumber: String?)
