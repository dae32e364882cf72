package app.model

/**
 * Define various session end reason.
 *
 */
enum class SessionEndReason {
    /**
     * When session ends because of timer expires.
     */
    AUTO_LOGOUT,
    /**
     * When session ends because of user locked the app.
     */
    USER_LOCKED
}
