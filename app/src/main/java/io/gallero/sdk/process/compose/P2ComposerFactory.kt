/*
 * Picks a composer by document name. Names ending in .jpg, in any case, such as "scan.JPG", go to
 * the JPEG composer. All others, including "scan.jpeg", go to the OCR document composer.
 */
package io.gallero.sdk.process.compose

import composer.Composer
import composer.ComposerFactory
import composer.JpegComposer
import io.gallero.sdk.entity.Document
import ocrcomposer.OcrDocumentComposer
import javax.inject.Inject

/**
 * [ComposerFactory] of the OCR module: PDF documents get the recognized text.
 */
class P2ComposerFactory @Inject constructor(
    private val ocrDocumentComposer: OcrDocumentComposer,
    private val jpegComposer: JpegComposer
) : ComposerFactory {

    override fun composerForDocument(document: Document): Composer =
        if (document.name.endsWith(".jpg", ignoreCase = true)) jpegComposer else ocrDocumentComposer
}
