/*
 * Checks how BarCodeItem derives its type from the numeric decoder code, and its formattedResult
 * from the JSON text, which is parsed only when documentFormat names a known format such as SEPA.
 */
package io.gallero.barcodescanner.model

import io.gallero.barcodescanner.model.SEPA.SEPADocument
import io.gallero.barcodescanner.model.SEPA.SEPADocumentFieldType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class BarCodeItemTest {

    @Test
    fun parsesTheFormattedResultNamedByDocumentFormat() {
        val item = BarCodeItem(
            "BCD", """{"documentFormat":"SEPA","fields":[{"type":"ServiceTag","value":"BCD"}]}""", 11, null
        )
        // Decoder code 11 maps to QR_CODE.
        assertEquals(BarCodeType.QR_CODE, item.type)
        val sepa = item.formattedResult as SEPADocument
        assertEquals(SEPADocumentFieldType.ServiceTag, sepa.fields.single().type)
        assertEquals("BCD", sepa.fields.single().value)
    }

    @Test
    fun noFormattedResultWithoutKnownFormat() {
        assertNull(BarCodeItem("x", "", 4, null).formattedResult)
        assertNull(BarCodeItem("x", """{"documentFormat":"Other"}""", 4, null).formattedResult)
        assertNull(BarCodeItem("x", """{"text":"x"}""", 4, null).formattedResult)
    }

    @Test
    fun unknownDecodedTypesMapToUnknown() {
        // Codes 9, 17 and 42 all fall back to UNKNOWN.
        assertEquals(BarCodeType.UNKNOWN, BarCodeItem("x", "", 9, null).type)
        assertEquals(BarCodeType.UNKNOWN, BarCodeItem("x", "", 42, null).type)
        assertTrue(BarCodeItem("x", "", 17, null).type == BarCodeType.UNKNOWN)
    }
}
