/*
 * Wraps one decoded barcode: its raw text, an optional image, a BarCodeType mapped from the
 * decoder's integer code, and a structured document parsed from JSON. Both derived fields are
 * computed once, during construction, so building an item runs the Gson parse. The JSON's
 * documentFormat field decides which document class Gson fills.
 */
package io.gallero.barcodescanner.model

import android.graphics.Bitmap
import com.google.gson.Gson
import com.google.gson.JsonObject
import io.gallero.barcodescanner.model.DEMedicalPlan.DEMedicalPlanDocument
import io.gallero.barcodescanner.model.DisabilityCertificate.DisabilityCertificateDocument
import io.gallero.barcodescanner.model.IDCardPDF417.IDCardPDF417Document
import io.gallero.barcodescanner.model.SEPA.SEPADocument
import io.gallero.barcodescanner.model.VCard.VCardDocument
import io.gallero.barcodescanner.model.aamva.AAMVADocument
import io.gallero.barcodescanner.model.boardingPass.BoardingPassDocument

class BarCodeItem(val rawString: String, jsonString: String, decodedType: Int, val image: Bitmap?) {

    /**
     * Barcode type mapped from the decoded integer type.
     */
    val type: BarCodeType = typeFromInt(decodedType)

    /**
     *It is specific object with various fields depending on the type of barcode
     */
    val formattedResult: BarCodeFormattedResult? = barCodeDocumentFromJSON(jsonString)

    /**
     * Parses the JSON twice: first into a generic JsonObject only to read documentFormat, then
     * into the matching document class. Empty input, a missing documentFormat or an unlisted
     * format yields null. Malformed JSON makes Gson throw, and the exception escapes the
     * constructor.
     */
    private fun barCodeDocumentFromJSON(jsonString: String): BarCodeFormattedResult? {
        if (jsonString.isEmpty()) return null

        var result: BarCodeFormattedResult?
        result = null
        val gson = Gson()
        val jsonElement = gson.fromJson(jsonString, JsonObject::class.java)
        // The safe call turns an absent documentFormat key into null, so the when below is
        // skipped.
        val documentFormat = jsonElement.get("documentFormat")?.asString
        if (documentFormat != null) {
            when (documentFormat) {
                "SEPA" -> result = gson.fromJson(jsonString, SEPADocument::class.java)
                "VCard" -> result = gson.fromJson(jsonString, VCardDocument::class.java)
                "AAMVA" -> result = gson.fromJson(jsonString, AAMVADocument::class.java)
                "BoardingPass" -> result = gson.fromJson(jsonString, BoardingPassDocument::class.java)
                "DisabilityCertificate" -> result = gson.fromJson(jsonString, DisabilityCertificateDocument::class.java)
                "DEMedicalPlan" -> result = gson.fromJson(jsonString, DEMedicalPlanDocument::class.java)
                "IDCardPDF417" -> result = gson.fromJson(jsonString, IDCardPDF417Document::class.java)
            }
        }
        return result
    }

    /**
     * Maps decoder integers to BarCodeType, so 11 gives QR_CODE. Values 9 and 16 have no case and,
     * like any other unlisted value, fall to else and give UNKNOWN.
     */
    private fun typeFromInt(type: Int): BarCodeType = when (type) {
        0 -> BarCodeType.AZTEC
        1 -> BarCodeType.CODABAR
        2 -> BarCodeType.CODE_39
        3 -> BarCodeType.CODE_93
        4 -> BarCodeType.CODE_128
        5 -> BarCodeType.DATA_MATRIX
        6 -> BarCodeType.EAN_8
        7 -> BarCodeType.EAN_13
        8 -> BarCodeType.ITF
        10 -> BarCodeType.PDF_417
        11 -> BarCodeType.QR_CODE
        12 -> BarCodeType.RSS_14
        13 -> BarCodeType.RSS_EXPANDED
        14 -> BarCodeType.UPC_A
        15 -> BarCodeType.UPC_E
        17 -> BarCodeType.UNKNOWN
        else -> BarCodeType.UNKNOWN
    }
}
