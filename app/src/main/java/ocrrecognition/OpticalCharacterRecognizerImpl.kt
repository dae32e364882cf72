package ocrrecognition

import io.gallero.sdk.blob.BlobInstaller
import io.gallero.sdk.persistence.PageFileStore
import io.gallero.sdk.persistence.PageImageProcessor
import io.gallero.sdk.persistence.PageManager
import ocrengine.OcrEngine2

/**
 * [OpticalCharacterRecognizer] creating its tasks with [textRecognition].
 */
class OpticalCharacterRecognizerImpl(
    private val textRecognition: OcrEngine2,
    private val pageFactory: PageImageProcessor,
    private val blobManager: BlobInstaller,
    private val pageFileStorage: PageManager,
    private val pageStoreStrategy: PageFileStore
) : OpticalCharacterRecognizer
