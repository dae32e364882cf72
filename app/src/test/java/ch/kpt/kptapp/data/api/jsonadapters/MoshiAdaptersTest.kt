/*
 * Builds Moshi with the date-time and document read state adapters and reads a Document from JSON.
 * The numeric read state must map to the enum and be written back as a number, the date with its
 * offset must parse, and an unknown code must fail.
 */
package ch.kpt.kptapp.data.api.jsonadapters

import app.model2.DocumentReadState
import ch.kpt.kptapp.data.api.models.document.Document
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class MoshiAdaptersTest {

    private val adapter = Moshi.Builder()
        .add(MoshiDateTimeAdapter())
        .add(MoshiDocumentReadStateAdapter())
        .build()
        .adapter(Document::class.java)

    @Test
    fun readsDocumentWithCodedReadStateAndDate() {
        // Read state 2 must decode to UNREAD, and the +0100 date must parse to the year 2024.
        val document = adapter.fromJson(
            """{"id":"d1","createdDate":"2024-03-05T10:20:30.000+0100","documentReadState":2,"documentTypeOrder":3}"""
        )!!
        assertEquals("d1", document.id)
        assertEquals(DocumentReadState.UNREAD, document.documentReadState)
        assertEquals(2024, document.createdDate!!.year)
        assertEquals(3, document.documentTypeOrder)
        // Serializing writes the read state back as its code 2, not as the enum name.
        assertTrue(adapter.toJson(document).contains("\"documentReadState\":2"))
    }

    @Test
    fun unknownReadStateCodeIsRejected() {
        // 7 matches no read state, so reading throws JsonDataException instead of returning a
        // document.
        assertThrows(JsonDataException::class.java) { adapter.fromJson("""{"documentReadState":7}""") }
    }
}
