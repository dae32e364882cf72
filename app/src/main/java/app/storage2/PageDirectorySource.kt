package app.storage2

import android.util.Pair
import logging.LoggerFactory
import io.gallero.sdk.persistence.PageFileStore
import java.io.IOException

class PageDirectorySource(private val pageStoreStrategy: PageFileStore) : UnreferencedSourcesProvider {

    private val logger = LoggerFactory.getLogger()

    override fun unreferencedPages(): Collection<String> {
        var result: List<String>? = null
        try {
            result = pageStoreStrategy.pagesRoot.list().toList()
        } catch (e: IOException) {
            logger.logException(e)
        } finally {
            // Any other failure is swallowed and yields the pages found so far, or none
            return result ?: listOf()
        }
    }

    override fun unreferencedDocuments(): Collection<Pair<String, String>> {
        // Directory does not hold any documents
        return listOf()
    }
}
