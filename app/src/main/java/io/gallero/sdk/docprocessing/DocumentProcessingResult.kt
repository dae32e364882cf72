/*
 * Bundles a processed document with its page entities and the file that holds its content.
 */
package io.gallero.sdk.docprocessing

import io.gallero.sdk.entity.Document
import io.gallero.sdk.entity.PageEntity
import java.io.File

internal data class DocumentProcessingResult(
        val document: Document,
        val pages: List<PageEntity>,
        val documentFile: File
)
