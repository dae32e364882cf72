package io.gallero.sdk.process

/**
 * Renders snapped pages into PDF documents.
 */
interface PDFRenderer
