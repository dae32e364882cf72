package io.gallero.sdk.barcode.entity

import java.io.Serializable

/**
 * Formatter used to convert [BarcodeItem] to [BarcodeFormattedData].
 */
fun interface BarcodeDataFormatter: Serializable {
    fun toFormattedData(barcodeItem: BarcodeItem): BarcodeFormattedData

    companion object {
        /**
         * DefaultFormatter keeps no state, so this one shared instance can serve every caller.
         */
        val FORMATTER: DefaultFormatter = DefaultFormatter()

        /**
         * Default implementation for [BarcodeDataFormatter]: the format name becomes the title, the text the subtitle.
         */
        class DefaultFormatter: BarcodeDataFormatter {
            // The title is the enum constant name, e.g. "QR_CODE" for BarcodeFormat.QR_CODE.
            override fun toFormattedData(barcodeItem: BarcodeItem): BarcodeFormattedData =
                BarcodeFormattedData(barcodeItem.barcodeFormat.name, barcodeItem.text)
        }
    }
}
