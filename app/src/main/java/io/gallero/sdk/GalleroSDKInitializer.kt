/*
 * Chained builder in which license stores the key and initialize passes it to the license manager,
 * then marks the SDK initialized. If license was never called, the key passed is null.
 */
package io.gallero.sdk

import android.app.Application
import licensing.SapManagerProvider

/**
 * Initializes the scanner SDK: installs the license key of the app.
 */
class GalleroSDKInitializer {

    private var loggingEnabled = false
    private var licenseKey: String? = null

    fun withLogging(enabled: Boolean): GalleroSDKInitializer {
        loggingEnabled = enabled
        return this
    }

    fun license(application: Application, licenseKey: String): GalleroSDKInitializer {
        this.licenseKey = licenseKey
        return this
    }

    fun initialize(application: Application) {
        // If install throws, the initialized flag stays unset.
        SapManagerProvider.getSapManager().install(application, licenseKey)
        GalleroSDK.initialized = true
    }
}
