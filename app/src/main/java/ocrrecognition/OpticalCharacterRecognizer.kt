package ocrrecognition

/**
 * Runs OCR on stored pages.
 */
interface OpticalCharacterRecognizer
