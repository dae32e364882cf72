/*
 * Combines every page of a snapping draft into one document draft. It picks a JPEG or PDF
 * extension, gets a file name from the store that is unique there, and builds a new Document with
 * a random id and OCR not yet scheduled.
 */
package document.extract

import android.content.SharedPreferences
import app.storage.WorkState
import io.gallero.sdk.entity.Document
import io.gallero.sdk.entity.DocumentDraft
import io.gallero.sdk.entity.SnappingDraft
import io.gallero.sdk.persistence.SnappingDocumentStore
import java.util.UUID

class DocumentDraftCombinedExtractor(
    private val documentStoreStrategy: SnappingDocumentStore,
    private val sharedPreferences: SharedPreferences
) : DocumentDraftExtractor {
    override fun extract(draft: SnappingDraft): Array<DocumentDraft?> {
        // JPEG is chosen only when the preference is on and the draft has exactly one page. A
        // missing preference reads as false, so a draft with several pages always gets ".pdf".
        val singleImageAsJpeg: Boolean = this.sharedPreferences
            .getBoolean("SAVE_SINGLE_AS_JPEG", false) && draft.size() == 1
        val extension: String = if (singleImageAsJpeg) ".jpg" else ".pdf"

        val fileName = this.documentStoreStrategy.getUniqueName(draft.documentName + extension)

        val document = createDocument(fileName, draft.size())
        return arrayOf<DocumentDraft?>(DocumentDraft(document, draft.pages))
    }

    private fun createDocument(fileName: String, pageCount: Int): Document {
        val document = Document()
        document.id = UUID.randomUUID().toString()
        document.name = fileName
        document.pagesCount = pageCount
        document.ocrStatus = WorkState.NOT_SCHEDULED

        return document
    }
}
