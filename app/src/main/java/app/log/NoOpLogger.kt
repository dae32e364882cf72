/*
 * Implements every logger method as an empty body, so calls through it produce no output and need
 * no setup.
 */
package app.log

class NoOpLogger : Logger {
    override fun logVerbose(tag: String?, message: String?) {}
    override fun logDebug(tag: String?, message: String?) {}
    override fun logInformation(tag: String?, message: String?) {}
    override fun logWarning(tag: String?, message: String?) {}
    override fun flush() {}
    override fun logError(error: Throwable?) {}
}
