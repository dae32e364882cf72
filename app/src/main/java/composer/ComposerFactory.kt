package composer

import io.gallero.sdk.entity.Document

/**
 * Chooses the [Composer] for a document.
 */
interface ComposerFactory {
    fun composerForDocument(document: Document): Composer
}
