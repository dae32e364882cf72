package textorientation

import io.gallero.sap.SapManager

/**
 * [TextOrientationScanner] handed out without a license.
 */
class SapTextOrientationScanner(private val sapManager: SapManager) : TextOrientationScanner
