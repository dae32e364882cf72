/*
 * Turns a document draft into a processing result or null, and may throw IOException.
 */
package io.gallero.sdk.docprocessing

import io.gallero.sdk.entity.DocumentDraft
import java.io.IOException

internal interface DocumentProcessor {
    @Throws(IOException::class)
    fun process(documentDraft: DocumentDraft): DocumentProcessingResult?
}
