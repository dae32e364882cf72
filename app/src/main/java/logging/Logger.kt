/*
 * Wraps android.util.Log in open methods; logMethod and logException log under one fixed tag, the
 * rest under the caller's tag.
 */
package logging

import android.util.Log

/**
 * Logger of the scanner SDK.
 */
open class Logger {

    open fun logMethod() {
        // Logs the method name at index 3 of the current stack trace, or an empty string when the
        // trace is shorter.
        Log.v(TAG, Thread.currentThread().stackTrace.getOrNull(3)?.methodName ?: "")
    }

    open fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    open fun warn(tag: String, message: String) {
        Log.w(tag, message)
    }

    open fun logError(tag: String, message: String) {
        Log.e(tag, message)
    }

    open fun logException(throwable: Throwable?) {
        Log.e(TAG, throwable?.message, throwable)
    }

    companion object {
        private const val TAG = "GalleroSDK"
    }
}
