/*
 * Parses the OCR blob path from preferences once, using a default when unset.
 */
package ocr

import android.content.SharedPreferences
import android.net.Uri

class OcrBlobLocation(preferences: SharedPreferences) {

    val blobsUri: Uri = Uri.parse(preferences.getString("GALLERO_SDK_OCR_BLOBS_PATH", "ocr_blobs"))

}
