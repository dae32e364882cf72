package saplicense

import android.app.Application
import io.gallero.sap.SapManager
import licensing.SapManagerProvider

/**
 * Hands the SDK license manager to the SDK component.
 */
class SapManagerFactory(private val application: Application) {

    fun get(): SapManager = SapManagerProvider.getSapManager()
}
