/*
 * Processes a page by setting its isProcessed flag to true, returning nothing.
 */
package io.gallero.sdk.docprocessing

import io.gallero.sdk.entity.PageEntity

class PageProcessedMarker : ObjectProcessor<PageEntity> {
    override fun process(objectToProcess: PageEntity) {
        objectToProcess.apply { isProcessed = true }
    }
}
