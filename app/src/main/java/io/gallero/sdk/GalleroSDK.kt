/*
 * Holds the application and SDK modules plus a SapManager, and builds detectors from them. The
 * contour and barcode calls each put together a fresh BlobInstaller from shared preferences,
 * assets and a blob store strategy, then ask the SdkModule for the detector.
 */
package io.gallero.sdk

import android.app.Application
import android.content.Context
import io.gallero.sap.LicenseInfo
import io.gallero.sap.SapManager
import io.gallero.sdk.barcode.BarcodeDetector
import io.gallero.sdk.blob.BlobInstaller
import io.gallero.sdk.core.contourdetector.ContourDetector
import io.gallero.sdk.injection.ApplicationModule
import io.gallero.sdk.injection.SdkModule
import licensing.SapManagerProvider
import ocr.OcrBlobLocation

/**
 * Entry point of the scanner SDK for the app: license state and the detectors.
 */
class GalleroSDK(context: Context) {

    private val applicationModule = ApplicationModule(context.applicationContext as Application)
    private val sdkModule = SdkModule()
    private val sapManager: SapManager = SapManagerProvider.getSapManager()

    /**
     * Read from the SapManager on every access and not cached.
     */
    val licenseInfo: LicenseInfo
        get() = sapManager.licenseStatus

    fun createContourDetector(): ContourDetector = sdkModule.provideContourDetector(blobInstaller())

    /**
     * Unlike the contour detector, the barcode detector also receives the SapManager.
     */
    fun createBarcodeDetector(): BarcodeDetector = sdkModule.provideBarcodeScanner(sapManager, blobInstaller())

    fun createImageProcessor(): io.gallero.sdk.process.ImageProcessor = sdkModule.provideImageProcessor()

    private fun blobInstaller(): BlobInstaller {
        val preferences = applicationModule.provideSharedPreferences()
        val assets = applicationModule.provideAssets()
        val directories = sdkModule.provideBlobStoreStrategy(applicationModule.provideApplication(), preferences)
        // The same directories and assets feed both the blob factory and the blob manager.
        return sdkModule.provideBlobManager(directories, assets,
            sdkModule.provideBlobFactory(directories, OcrBlobLocation(preferences), assets))
    }

    companion object {
        /**
         * Companion state, so one flag is shared by all instances.
         */
        internal var initialized = false

        @JvmStatic
        fun isInitialized(): Boolean = initialized
    }
}
