/*
 * Internal PDFRenderer whose constructor takes the seven dependencies that PDFRendererFactory
 * passes to SdkModule.providePdfRenderer, in the same order. It keeps each one as a private
 * property.
 */
package io.gallero.sdk.process

import android.content.Context
import app.storage2.UnreferencedDataCleaner
import document.extract.DocumentDraftExtractor
import io.gallero.sap.SapManager
import io.gallero.sdk.docprocessing.DocumentProcessor
import io.gallero.sdk.persistence.PageImageProcessor
import io.gallero.sdk.persistence.PageManager

internal class GalleroPDFRenderer(
    private val context: Context,
    private val documentDraftExtractor: DocumentDraftExtractor,
    private val pageFactory: PageImageProcessor,
    private val documentProcessor: DocumentProcessor,
    private val pageFileStorage: PageManager,
    private val cleaner: UnreferencedDataCleaner,
    private val sapManager: SapManager
) : PDFRenderer
