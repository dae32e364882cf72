package ocrpipeline

/**
 * [OcrPipeline] handed out when the OCR module is not available.
 */
class NullOcrPipeline : OcrPipeline
