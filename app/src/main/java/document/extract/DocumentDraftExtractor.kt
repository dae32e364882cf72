/*
 * Turns a snapping draft into an array of nullable document drafts.
 */
package document.extract

import io.gallero.sdk.entity.DocumentDraft
import io.gallero.sdk.entity.SnappingDraft

interface DocumentDraftExtractor {
    fun extract(draft: SnappingDraft): Array<DocumentDraft?>
}
