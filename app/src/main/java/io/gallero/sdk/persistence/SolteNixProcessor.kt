package io.gallero.sdk.persistence

/**
 * Processes the pages kept in the [SolteNix] page storage.
 */
class SolteNixProcessor(private val solteNixProcessor: PageFactory2)
