/*
 * Implements ChequeScanner without doing any recognition. Each of the four methods only asks the
 * SapManager to check the license status for SdkFeature.Cheque and then returns null, ignoring the
 * image, its size and its orientation.
 */
package cheque

import android.graphics.Bitmap
import io.gallero.chequescanner.model.Result
import io.gallero.sap.SapManager
import io.gallero.sap.SdkFeature

class UnlicensedChequeScanner(private var sapManager: SapManager) : ChequeScanner {

    override fun recognizeBitmap(image: Bitmap, orientation: Int): Result? {
        // Any value the check returns is not used; the call always runs before the null return.
        sapManager.checkLicenseStatus(SdkFeature.Cheque)
        return null
    }

    override fun recognizeJpeg(image: ByteArray, width: Int, height: Int, orientation: Int): Result? {
        sapManager.checkLicenseStatus(SdkFeature.Cheque)
        return null
    }

    override fun recognizeNv21(nv21: ByteArray, width: Int, height: Int, orientation: Int): Result? {
        sapManager.checkLicenseStatus(SdkFeature.Cheque)
        return null
    }

    override fun recognizeBgr(bgr: ByteArray, width: Int, height: Int, orientation: Int): Result? {
        sapManager.checkLicenseStatus(SdkFeature.Cheque)
        return null
    }
}
