/*
 * Gathers the recognizer, page storage, page processor and text orientation scanner into an
 * OcrPipeline; its own body declares nothing more.
 */
package ocrpipeline

import io.gallero.sdk.docprocessing.PageProcessor
import io.gallero.sdk.persistence.PageManager
import ocrrecognition.OpticalCharacterRecognizer
import textorientation.TextOrientationScanner

class OcrPipelineImpl(
    private val opticalCharacterRecognizer: OpticalCharacterRecognizer,
    private val pageFileStorage: PageManager,
    private val pageProcessor: PageProcessor,
    private val textOrientationScanner: TextOrientationScanner
) : OcrPipeline
