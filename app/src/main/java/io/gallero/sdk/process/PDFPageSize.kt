package io.gallero.sdk.process

/**
 * Page size of a rendered PDF page.
 */
enum class PDFPageSize {
    FROM_IMAGE
}
