/*
 * Deletes a named folder under the app's cache directory when the user removes the app's task from
 * the recent-tasks list. Starting the service does no work and returns START_NOT_STICKY, so the
 * system won't recreate it after killing it. Cleanup runs only in onTaskRemoved, which then stops
 * the service.
 */
package ch.kpt.kptapp.common.domain

import android.app.Service
import android.content.Intent
import android.os.IBinder
import ch.kpt.KPTnetApp.R
import java.io.File
import timber.log.Timber

class AppTerminateService : Service() {

    private fun clearAppData() {
        // deleteRecursively removes the folder itself along with all its contents.
        File(applicationContext.cacheDir, applicationContext.getString(R.string.kpt_file_dir)).deleteRecursively()
        Timber.i("cleared AppData")
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        Timber.i("onCreate")
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Timber.i("onStartCommand flags: $flags -> return 2 (START_NOT_STICKY)")
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        Timber.i("onDestroy")
        super.onDestroy()
    }

    override fun onTaskRemoved(intent: Intent?) {
        Timber.i("onTaskRemoved -> clear AppData")
        super.onTaskRemoved(intent)
        clearAppData()
        // The service has no other work, so it stops itself once cleanup is done.
        stopSelf()
    }
}
