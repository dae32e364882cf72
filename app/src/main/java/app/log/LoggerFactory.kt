/*
 * Holds one shared, replaceable logger, which starts as a no-op so early calls are discarded.
 */
package app.log

object LoggerFactory {
    @JvmStatic
    var logger: Logger = NoOpLogger()
}
