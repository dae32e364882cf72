/*
 * Runs a camera screen that shows a live preview, runs contour detection on its frames and passes
 * each taken picture to the view model as a Base64 JPEG string. setupView finds the views, then
 * calls setUpGalleroView. That method registers this fragment twice: as the picture callback,
 * which is onFrameReceived, and as a frame handler, which is handle. The frame handler sits on a
 * ContourDetectorFrameProcessor attached to the preview buffer, next to the polygon overlay and an
 * auto-snapper. handle turns each detection result into a tooltip and the enabled state of the
 * take-picture button. onResume starts the camera and, after a delay, shows it or asks for camera
 * permission; onPause cancels that delay and stops and hides everything.
 */
package scanning

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider

import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.base.BaseFragment
import ch.kpt.kptapp.extensions.hide
import ch.kpt.kptapp.extensions.makeInvisible
import ch.kpt.kptapp.extensions.show

import io.gallero.sdk.GalleroSDK
import io.gallero.sdk.SdkLicenseError
import io.gallero.sdk.camera.ContourAutoSnapper
import io.gallero.sdk.camera.FrameCallback
import io.gallero.sdk.camera.Result2
import io.gallero.sdk.camera.GalleroCameraView
import io.gallero.sdk.contourdetector.ContourDetectorFrameProcessor
import io.gallero.sdk.core.contourdetector.ContourDetector
import io.gallero.sdk.core.contourdetector.DetectionResult
import io.gallero.sdk.ui.PolygonView

import java.io.ByteArrayOutputStream

import timber.log.Timber

class ScanningFragment : BaseFragment(), FrameCallback,
    ContourDetectorFrameProcessor.DetectedFrameHandler {

    companion object {
        /**
         * Arguments key for the scan counter; it is written by newInstance and read back in
         * getScreenTitle.
         */
        private const val KEY_NUMBER_OF_SCAN = "number_of_scan"
        /**
         * Request code that onRequestPermissionsResult checks; results with any other code are
         * ignored.
         */
        private const val REQUEST_CAMERA = 1

        /**
         * Stores the scan number in the fragment arguments, which Android restores when it
         * recreates the fragment.
         */
        fun newInstance(numberOfScan: Int): Fragment {
            return ScanningFragment().apply {
                arguments = Bundle().apply { putInt(KEY_NUMBER_OF_SCAN, numberOfScan) }
            }
        }
    }

    /**
     * Set in setupView; reading any of these views before setupView runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var galleroCameraView: GalleroCameraView
    private lateinit var polygonView: PolygonView
    private lateinit var tooltipView: TextView
    private lateinit var scanningProgressView: ImageView
    private lateinit var takePictureButton: ImageButton

    /**
     * Assigned in onAttach, before the view exists, so every callback below can call it.
     */
    private lateinit var viewModel: ScanningViewModel

    /**
     * Created in setUpGalleroView; it feeds the preview frame processor and is also run on each
     * taken picture in onFrameReceived.
     */
    private lateinit var contourDetector: ContourDetector

    /**
     * Main-thread handler for the delayed camera reveal; onPause removes all of its pending
     * callbacks.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun setupView(view: View) {
        galleroCameraView = view.findViewById(R.id.gallero_camera_view)
        polygonView = view.findViewById(R.id.polygon_view)
        tooltipView = view.findViewById(R.id.tv_scanning_tool_tip)
        scanningProgressView = view.findViewById(R.id.iv_scanning_progress)
        takePictureButton = view.findViewById(R.id.bt_scanning_take_picture)
        // The button disables itself first, so later taps are ignored until handle or showCameraUi
        // enables it again; the picture arrives in onFrameReceived.
        takePictureButton.setOnClickListener {
            it.isEnabled = false
            startScanningAnimation()
            galleroCameraView.takePicture(false)
        }

        // Must come after the lookups above, because it uses galleroCameraView and polygonView.
        setUpGalleroView()
    }

    private fun setUpGalleroView() {
        Timber.d("Initialize GalleroView...")
        // Lock the orientation of the scanner to portrait:
        galleroCameraView.lockToPortrait(true)

        // The taken picture is delivered to onPictureTaken()
        galleroCameraView.addPictureCallback(this)

        // enable the focus by touch, while the camera is running
        galleroCameraView.setAutoFocusOnTouch(true)

        // Configure the camera once it has been opened
        galleroCameraView.setCameraOpenCallback {
            // These settings run 700 ms after the open callback, posted on the camera view's queue
            // rather than applied inside the callback.
            galleroCameraView.postDelayed({
                galleroCameraView.setAutoFocusSound(false)
                galleroCameraView.setShutterSound(false)
                galleroCameraView.continuousFocus()
                galleroCameraView.useFlash(true)
            }, 700)
        }

        // Contour detector used on the preview and on the taken picture
        contourDetector = GalleroSDK(requireActivity()).createContourDetector();

        // Create a customized ContourDetectorFrameHandler, by using some additional options to restrict detection:
        val handler = ContourDetectorFrameProcessor.create(galleroCameraView, contourDetector)
        // The polygon overlay is added before this fragment, so both get the same processed frames
        // in that order.
        handler.addFrameHandler(polygonView.contourDetectorResultHandler)
        handler.addFrameHandler(this) // attach this ScanningFragment as callback
        handler.setAcceptedAngleScore(75.0) // use small allowed angles
        handler.setAcceptedSizeScore(75.0) // require big enough area
        // Attaching the processor to the preview buffer is what sends preview frames through the
        // handlers added above.
        galleroCameraView.previewBuffer.addFrameHandler(handler)

        // "Autosnap" will automatically take a picture, as soon as a document is detected.
        ContourAutoSnapper.create(galleroCameraView, handler).setSensitivity(1.0f)

        Timber.d("GalleroView Initialization Done")
    }

    /**
     * Called for each processed preview frame. Results that arrive while the fragment is not
     * resumed return true, and everything else returns false. Non-Success results leave the UI
     * unchanged.
     */
    override fun handle(result: Result2<ContourDetectorFrameProcessor.DetectedFrame, SdkLicenseError>): Boolean {
        // After onPause the camera and its views are stopped and hidden, so late results are
        // dropped.
        if (!isResumed) {
            Timber.w("DetectionResult arriving after OnPause is called -> too late")
            return true
        }
        return if (result is Result2.Success) {
            val detectedFrame = result.value
            Timber.i("handleResult called. With result ${detectedFrame.detectionResult.name} detected frame of score ${detectedFrame.detectionScore}")
            val detectionResult: DetectionResult = detectedFrame.detectionResult
            requireNotNull(detectionResult) { "DetectionResult of DetectedFrame was null" }
            if (isAdded) {
                // Views are touched only inside runOnUiThread, which runs at once on the main
                // thread and posts otherwise, so this works whichever thread delivers frames.
                activity?.runOnUiThread {
                    val tooltipText: String
                    // Only OK enables the button. Each listed problem disables it and shows its
                    // own message, and any other value hides the tooltip and leaves the button as
                    // it was.
                    when (detectionResult) {
                        // Document Detection Status OK
                        DetectionResult.OK -> {
                            tooltipText = ""
                            takePictureButton.isEnabled = true
                        }
                        DetectionResult.OK_BUT_BAD_ANGLES -> {
                            tooltipText = getString(R.string.SBSDKDocumentDetectionStatusOK_BadAngles)
                            takePictureButton.isEnabled = false
                        }
                        DetectionResult.OK_BUT_TOO_SMALL -> {
                            tooltipText = getString(R.string.SBSDKDocumentDetectionStatusOK_SmallSize)
                            takePictureButton.isEnabled = false
                        }
                        DetectionResult.OK_BUT_BAD_ASPECT_RATIO -> {
                            tooltipText = getString(R.string.SBSDKDocumentDetectionStatusOK_BadAspectRatio)
                            takePictureButton.isEnabled = false
                        }
                        // Document Detection Status Errors
                        DetectionResult.ERROR_NOTHING_DETECTED -> {
                            tooltipText = getString(R.string.SBSDKDocumentDetectionStatusError_NothingDetected)
                            takePictureButton.isEnabled = false
                        }
                        DetectionResult.ERROR_TOO_DARK -> {
                            tooltipText = getString(R.string.SBSDKDocumentDetectionStatusError_Brightness)
                            takePictureButton.isEnabled = false
                        }
                        DetectionResult.ERROR_TOO_NOISY -> {
                            tooltipText = getString(R.string.SBSDKDocumentDetectionStatusError_Noise)
                            takePictureButton.isEnabled = false
                        }
                        else -> {
                            tooltipText = ""
                        }
                    }
                    // Blank text, such as the empty string set for OK, hides the tooltip rather
                    // than showing it empty.
                    if (tooltipText.isNotBlank()) {
                        tooltipView.show()
                        tooltipView.text = tooltipText
                    } else {
                        tooltipView.makeInvisible()
                    }
                }
            }
            false
        } else false
    }

    /**
     * Gets the taken picture's bytes and its rotation in degrees. It rotates the bitmap upright,
     * compresses it to JPEG at quality 100, Base64-encodes it and hands the string to checkScan on
     * the UI thread.
     */
    override fun onFrameReceived(image: ByteArray, imageOrientation: Int) {
        if (!isResumed) {
            Timber.w("Picture Taken event arriving after OnPause is called -> too late")
            return
        }
        Timber.i("onPictureTaken called. With image-size ${image.size} and image orientation $imageOrientation")
        activity?.runOnUiThread {
            startScanningAnimation()
        }
        // The preview restarts right away, before the decode and encode work below.
        galleroCameraView.startPreview()

        // Decode the picture into a Bitmap
        val options = BitmapFactory.Options()
        val originalBitmap = BitmapFactory.decodeByteArray(image, 0, image.size, options)
        contourDetector.detect(originalBitmap)


        // The picture is rotated by the reported orientation; for example, 90 turns a 4000x3000
        // bitmap into 3000x4000, and the final true enables filtering.
        val matrix = Matrix().apply {
            setRotate(imageOrientation.toFloat())
        }
        val imageTmp = ByteArrayOutputStream()
        Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.width, originalBitmap.height, matrix, true)
            .compress(Bitmap.CompressFormat.JPEG, 100, imageTmp)
        // Base64.DEFAULT breaks the output into lines of 76 characters, so the string passed on
        // contains newlines.
        val base64encoded = Base64.encodeToString(imageTmp.toByteArray(), Base64.DEFAULT)
        activity?.runOnUiThread {
            // The resumed state is checked again when the posted block runs, because the screen
            // may have paused during the encoding above.
            if (activity?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) == true) {
                // Pass the encoded image on to the view model:
                viewModel.checkScan(base64encoded)
            } else {
                Timber.d("Tried to navigate to checkScan, but activity was not in resumed state!")
            }
        }
    }

    /**
     * makes a rotating animation appear during image processing
     */
    private fun startScanningAnimation() {
        // The button is disabled even when the spinner is already turning.
        takePictureButton.isEnabled = false
        // An animation that has already started is left running, so repeated calls do not restart
        // the spinner from zero.
        if (scanningProgressView.animation?.hasStarted() == true) return
        scanningProgressView.visibility = View.VISIBLE
        // One full turn every 1000 ms around the view's centre, repeated until stopScanningUi
        // calls clearAnimation.
        val anim = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 1000
            repeatCount = Animation.INFINITE
            repeatMode = Animation.RESTART
            interpolator = LinearInterpolator()
        }
        scanningProgressView.startAnimation(anim)
    }

    /**
     * Called from onPause. The camera view comes back only through showCameraUi.
     */
    private fun stopScanningUi() {
        galleroCameraView.hide()
        tooltipView.makeInvisible()
        scanningProgressView.clearAnimation()
        scanningProgressView.hide()
    }

    override fun onResume() {
        super.onResume()
        // The camera starts at once, but its view is made visible only later, through
        // showCameraUi.
        galleroCameraView.startCamera()

        // We wait until after the opening animation to show the camera
        mainHandler.postDelayed(
            {
                // The check runs after the delay; for example, an animation duration of 300 gives
                // a 500 ms wait.
                if (hasCameraPermission()) {
                    showCameraUi()
                } else {
                    // The answer arrives in onRequestPermissionsResult; a denial leaves the camera
                    // view as it was.
                    requestPermissions(
                        arrayOf(Manifest.permission.CAMERA),
                        REQUEST_CAMERA
                    )
                }
            },
            resources.getInteger(R.integer.fragment_animation_duration) + 200L
        )
    }

    override fun onPause() {
        super.onPause()
        // Removes the pending reveal, so it cannot show the camera or ask for permission after the
        // pause.
        mainHandler.removeCallbacksAndMessages(null)
        galleroCameraView.stopCamera()
        stopScanningUi()
    }

    private fun hasCameraPermission(): Boolean {
        // Before API 23 permissions are granted at install time; a null context counts as not
        // granted.
        return Build.VERSION.SDK_INT < 23 ||
                context?.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    }

    private fun showCameraUi() {
        galleroCameraView.visibility = View.VISIBLE
        takePictureButton.isEnabled = true
    }

    @SuppressLint("MissingPermission")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Acts only when this request's first permission is the camera and it was granted;
        // anything else changes nothing.
        if (requestCode == REQUEST_CAMERA && permissions.firstOrNull() == Manifest.permission.CAMERA) {
            if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                showCameraUi()
            }
        }
    }

    // Fragment Lifecycles
    override fun getLayoutId(): Int {
        return R.layout.layout_scanning
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_scanning, menu)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        setHasOptionsMenu(true)
        // Scoped to this fragment, so the same instance is returned for as long as the fragment
        // lives.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ScanningViewModel::class.java)
    }

    override fun getScreenTitle(): String {
        // get number of picture from the fragment arguments
        val numberOfScan = arguments?.getInt(KEY_NUMBER_OF_SCAN) ?: 0
        val maxNumberOfScans = resources.getInteger(R.integer.max_number_of_images)
        // For example, scan 1 shows only the title, while scan 3 with a maximum of 5 shows the
        // title followed by (3/5).
        return if (numberOfScan < 2) {
            getString(R.string.scanTitleInitial)
        } else {
            "${getString(R.string.scanTitleInitial)} ($numberOfScan/$maxNumberOfScans)"
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The close item calls cancelScanning and returns true to consume the event; other
            // items return false and go on to other handlers.
            R.id.action_close -> {
                viewModel.cancelScanning()
                true
            }
            else -> false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun isValid(): Boolean {
        // Returns whatever the goBack lambda returns.
        return viewModel.goBack()
    }
}
