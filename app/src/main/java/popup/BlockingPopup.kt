package popup

/** A popup that blocks the app until the user reacts (status API: app version, AGB, DSR). */
sealed class BlockingPopup(
    open val version: String?,
    open val title: String?,
    open val message: String?
) {
    data class Update(
        override val version: String?,
        override val title: String?,
        override val message: String?
    ) : BlockingPopup(version, title, message)

    data class AcceptAgb(
        override val version: String?,
        override val title: String?,
        override val message: String?
    ) : BlockingPopup(version, title, message)

    data class AcceptDsr(
        override val version: String?,
        override val title: String?,
        override val message: String?
    ) : BlockingPopup(version, title, message)
}
