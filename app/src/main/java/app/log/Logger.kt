/*
 * Declares the logging contract: tagged messages at four severities, errors passed as a throwable,
 * and flush.
 */
package app.log

interface Logger {

    fun logVerbose(tag: String?, message: String?)
    fun logDebug(tag: String?, message: String?)
    fun logInformation(tag: String?, message: String?)
    fun logWarning(tag: String?, message: String?)
    fun flush()
    fun logError(error: Throwable?)

    /**
     * List of the log levels.
     */
    enum class LogLevel(private val label: String) {
        Verbose("V"),
        Debug("D"),
        Information("I"),
        Warning("W"),
        Error("E");

        // Prints the one-letter label, so Warning renders as W rather than its name.
        override fun toString(): String {
            return label
        }
    }
}
