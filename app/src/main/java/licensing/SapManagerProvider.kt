package licensing

import io.gallero.sap.SapManager

/**
 * Holds the SDK license manager shared by the scanner components.
 */
object SapManagerProvider {

    private val sapManager = SapManager()

    @JvmStatic
    fun getSapManager(): SapManager = sapManager
}
