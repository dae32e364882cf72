/*
 * Lists the barcode formats that BarCodeItem maps decoder integers onto, with UNKNOWN as the
 * fallback.
 */
package io.gallero.barcodescanner.model

enum class BarCodeType {
    AZTEC,
    CODABAR,
    CODE_39,
    CODE_93,
    CODE_128,
    DATA_MATRIX,
    EAN_8,
    EAN_13,
    ITF,
    PDF_417,
    QR_CODE,
    RSS_14,
    RSS_EXPANDED,
    UPC_A,
    UPC_E,
    UNKNOWN
}
