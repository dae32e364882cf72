package ch.ti8m.vk.vicsdk

/**
 * Stores settings / general data that is also needed by the host app
 */
object VicSettings {

    /**
     * Defaults to DEV, so a host app must set PROD explicitly.
     */
    var environment: VicEnv = VicEnv.DEV

    /**
     * Used to configure some behaviour of the library.
     */
    var englishEuropeanCardEnabled: Boolean = false

    /**
     * Expiration of selective disclosure response
     */
    var selectiveDisclosureResponseExpiration: Int = 86400000

    const val baseVicUrlProd = "https://prod-api.example/virtual/api/v1/"

    const val baseVicUrlStageNext = "https://stage-api.example/virtual/api/v1/"

    /**
     * Unlike prod and stage, this path lacks /virtual/api/v1/.
     */
    const val baseVicUrlDev = "https://dev-api.example/api/"

    var isSwipeOn: Boolean = true

    /**
     * Read as milliseconds, 900000 is 15 × 60 × 1000, so 15 minutes.
     */
    var checkinNotificationTimeout: Int = 900000

    var showComplementaryCardBackside = true
}
