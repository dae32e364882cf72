/*
 * Two message kinds with the same four fields; as data classes they compare and copy by those
 * fields, and a when over Message needs only Info and Alert.
 */
package model

/** A control message shown on the home screen (from the status API). */
sealed class Message(
    open val id: String,
    open val title: String,
    open val message: String,
    open val withCloseButton: Boolean
) {
    data class Info(
        override val id: String,
        override val title: String,
        override val message: String,
        override val withCloseButton: Boolean
    ) : Message(id, title, message, withCloseButton)

    data class Alert(
        override val id: String,
        override val title: String,
        override val message: String,
        override val withCloseButton: Boolean
    ) : Message(id, title, message, withCloseButton)
}
