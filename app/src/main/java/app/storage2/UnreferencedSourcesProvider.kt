package app.storage2

import android.util.Pair

/**
 * An interface of a class that provides references
 * to any unreferenced source such as pages or documents
 */
interface UnreferencedSourcesProvider {

    /**
     * Gets a list of all unreferenced pages
     */
    fun unreferencedPages(): Collection<String>

    /**
     * Gets a list of all unreferenced documents as id and name pairs
     */
    fun unreferencedDocuments(): Collection<Pair<String, String>>
}
