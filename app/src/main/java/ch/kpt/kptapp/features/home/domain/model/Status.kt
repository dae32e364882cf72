/*
 * Models the app's control message: an optional reason, texts, an id, an ignorable flag, and a
 * list of dynamic menu items (empty by default) with id, text and URL. @Keep stops code shrinking
 * from removing or renaming these classes.
 */
package ch.kpt.kptapp.features.home.domain.model

import androidx.annotation.Keep

/** The app's control message from the status API (mobilecontrolmessages). */
@Keep
data class Status(
    val reason: StatusReason? = null,
    val version: String? = null,
    val displayTitle: String? = null,
    val displayMessage: String? = null,
    val messageId: Long? = null,
    val isIgnorable: Boolean? = null,
    val menuItems: List<DynamicMenuItem> = emptyList()
)

enum class StatusReason {
    Info,
    Warning,
    AppVersion,
    AGB,
    DSR
}

@Keep
data class DynamicMenuItem(
    val itemId: String? = null,
    val text: String? = null,
    val url: String? = null
)
