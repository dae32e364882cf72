package composer

import io.gallero.sdk.entity.Document
import io.gallero.sdk.entity.PageEntity
import java.io.IOException

/**
 * Writes the file of a [Document] from its pages.
 */
interface Composer {
    @Throws(IOException::class)
    fun compose(document: Document, pages: List<PageEntity>)
}
