/*
 * Runs work on the Android main thread through a Handler bound to the main Looper. runOnMainThread
 * calls the Runnable directly when already on that thread and posts it otherwise, showToast routes
 * its toast through it, and assertMainThread throws IllegalStateException on any other thread.
 */
package io.gallero.sdk.util.thread

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

object MainThread {

    private val mainHandler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun runOnMainThread(runnable: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run()
        } else {
            mainHandler.post(runnable)
        }
    }

    @JvmStatic
    @Throws(IllegalStateException::class)
    fun assertMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw IllegalStateException("Method must be called from the main thread")
        }
    }

    @JvmStatic
    fun showToast(context: Context?, resId: Int) {
        runOnMainThread(object : Runnable {
            override fun run() {
                Toast.makeText(context, resId, Toast.LENGTH_LONG).show()
            }
        })
    }

}
