/*
 * Routes each snapping draft to one of two injected extractors and returns that extractor's array
 * unchanged.
 */
package document.extract

import io.gallero.sdk.entity.DocumentDraft
import io.gallero.sdk.entity.SnappingDraft

class DocumentDraftRouter(
    private val combinedDocumentDraftExtractor: DocumentDraftCombinedExtractor,
    private val multipleDocumentsDraftExtractor: MultipleDocumentsDraftExtractor
) : DocumentDraftExtractor {
    override fun extract(draft: SnappingDraft): Array<DocumentDraft?> {
        // The flag is read on every call, so one router instance serves both kinds of draft.
        return if (draft.isCombined) {
            this.combinedDocumentDraftExtractor.extract(draft)
        } else {
            this.multipleDocumentsDraftExtractor.extract(draft)
        }
    }
}
