/*
 * Pairs one scan's detected barcodes with a success flag.
 */
package io.gallero.barcodescanner.model

data class BarCodeScannerResult(val detectedBarCodes: List<BarCodeItem>,
                                val success: Boolean)
