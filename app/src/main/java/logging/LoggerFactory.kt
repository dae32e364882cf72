package logging

/**
 * Hands out the logger of the scanner SDK.
 */
object LoggerFactory {

    private val logger = Logger()

    @JvmStatic
    fun getLogger(): Logger = logger
}
