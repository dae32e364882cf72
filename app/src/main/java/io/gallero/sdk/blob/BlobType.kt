/*
 * Names each bundled blob by its file or folder name; isFolder marks directory blobs and isOcrBlob
 * flags OCR-related entries.
 */
package io.gallero.sdk.blob

enum class BlobType(
    val fileName: String,
    val isFolder: Boolean = false,
    val isOcrBlob: Boolean = false
) {
    /**
     * The positional true sets isFolder, not isOcrBlob.
     */
    OCR_BLOBS("tessdata", true),
    PDF_FONT("pdf.ttf", isOcrBlob = true),
    BANKS_DATA("banks.csv"),
    MRZ_TRAINEDDATA("ocrb.traineddata", isOcrBlob = true),
    MRZ_CASCADE("mrz.xml"),
    BARCODE_SCANNER_MODEL("barcode_detector.tflite"),
    BLUR_ESTIMATOR_MODEL("blur_estimator_model.tflite"),
    FILTER_PREDICTION_MODEL("FilterPrediction.tflite"),
    CHEQUE_DIGIT_RECOGNITION_MODEL("ChequeDigitRecognizerModel.tflite"),
    DC_FORM_MODELS("dc_forms_models", true),
    DOC_DETECTOR_MODEL("DocumentDetectorModel.tflite")
}
