/*
 * Shows a camera preview and decodes each camera frame as a QR code on the frame processor's
 * thread. On the first hit, it opens the card selection with the decoded text and closes. A camera
 * error shows the permission error and a settings button that opens this app's system settings;
 * cancel closes the screen, and try again re-enables scanning.
 */
package ch.ti8m.vk.vicsdk

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import ch.ti8m.vk.vicsdk.databinding.ActivityVicScanQrBinding
import com.google.zxing.BinaryBitmap
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.otaliastudios.cameraview.CameraException
import com.otaliastudios.cameraview.CameraListener

/**
 * Scans the check-in desk's QR code (the address of its selective-disclosure request) and hands it to the card selection.
 */
internal class QrScanActivity : BaseActivity() {
    private lateinit var binding: ActivityVicScanQrBinding
    /**
     * Written from the frame thread and the main thread; once true, frames are ignored until try
     * again clears it.
     */
    @Volatile private var scanned = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVicScanQrBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Ties camera start and stop to this activity's lifecycle.
        binding.cameraView.setLifecycleOwner(this)
        binding.cameraView.addCameraListener(object : CameraListener() {
            override fun onCameraError(exception: CameraException) {
                binding.noCameraPermissionError.visibility = View.VISIBLE
                binding.settingsBtn.visibility = View.VISIBLE
            }
        })
        binding.cameraView.addFrameProcessor { frame ->
            val data = frame.getData<Any>() as? ByteArray ?: return@addFrameProcessor
            // Checked for each frame, so frames after a hit are skipped without decoding.
            if (scanned) return@addFrameProcessor
            // Reads the frame's luminance over its full width and height, without mirroring.
            val source = PlanarYUVLuminanceSource(data, frame.size.width, frame.size.height, 0, 0, frame.size.width, frame.size.height, false)
            // A frame without a readable code throws and is dropped.
            val url = try {
                QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
            } catch (e: Exception) {
                return@addFrameProcessor
            }
            // Set before posting to the main thread, so frames arriving meanwhile do not start a
            // second screen.
            scanned = true
            runOnUiThread { onQrCodeScanned(url) }
        }
        binding.cancelAction.setOnClickListener { finish() }
        binding.tryAgainAction.setOnClickListener {
            binding.qrCodeError.visibility = View.GONE
            scanned = false
        }
        binding.settingsBtn.setOnClickListener {
            startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
        }
    }

    private fun onQrCodeScanned(url: String) {
        binding.qrProgress.visibility = View.VISIBLE
        // Finishing removes the scanner, so back does not return to it.
        startActivity(Intent(this, CardSelectionActivity::class.java).putExtra(MyCardsFragment.REQUEST_URL, url))
        finish()
    }
}
