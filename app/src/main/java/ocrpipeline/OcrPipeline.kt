package ocrpipeline

/**
 * Orientation detection and OCR of stored pages.
 */
interface OcrPipeline
