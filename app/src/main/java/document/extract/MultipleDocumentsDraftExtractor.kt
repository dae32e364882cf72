/*
 * Splits a snapping draft into one single-page document draft per page, each wrapping a new
 * Document with a random id. The extension is read from preferences once, at construction, so
 * later preference changes don't reach an existing extractor.
 */
package document.extract

import android.content.SharedPreferences
import app.storage.WorkState
import io.gallero.sdk.entity.Document
import io.gallero.sdk.entity.DocumentDraft
import io.gallero.sdk.entity.SnappingDraft
import java.util.UUID

class MultipleDocumentsDraftExtractor private constructor(private val extension: String) : DocumentDraftExtractor {
    constructor(sharedPreferences: SharedPreferences) : this(forPreferences(sharedPreferences))

    override fun extract(draft: SnappingDraft): Array<DocumentDraft?> {
        // There is one slot per page and every index is filled, so no entry stays null; a draft
        // with zero pages gives an empty array.
        var extracted: Array<DocumentDraft?> = arrayOfNulls<DocumentDraft>(draft.size())
        var i = 0
        val size = draft.size()
        while (i < size) {
            // All pages share one name, e.g. draft "Scan" with the flag off yields "Scan.pdf" for
            // each; only the ids tell them apart.
            val document = createDocument(draft.documentName + extension)
            extracted[i] = DocumentDraft(document, listOf(draft.getPage(i)))
            i++
        }
        return extracted
    }

    private fun createDocument(fileName: String): Document {
        val document = Document()
        document.id = UUID.randomUUID().toString()
        document.name = fileName
        document.pagesCount = 1
        document.ocrStatus = WorkState.NOT_SCHEDULED

        return document
    }

    companion object {
        //WARN if "SAVE_SINGLE_AS_JPEG" preference is not set it will produce ".pdf" as captured document extension
        private fun forPreferences(sharedPreferences: SharedPreferences): String {
            return (if (sharedPreferences
                    .getBoolean("SAVE_SINGLE_AS_JPEG", false)
            ) ".jpg" else ".pdf")
        }
    }
}
