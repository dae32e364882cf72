/*
 * Runs a document scan screen: the camera preview feeds frames to the SDK contour detector, and
 * each verdict enables or disables the shutter button and sets a tooltip. The fragment registers
 * itself both as a frame handler of the contour processor and as the camera's picture callback, so
 * handle() runs per analysed frame and onFrameReceived() per captured picture. A captured picture
 * is cropped with the last accepted polygon, rotated, JPEG-compressed and Base64-encoded, then
 * stored in PictureScanViewModel before the host's ScanListener hears that the scan is done. The
 * camera starts in onResume and stops in onPause, and both callbacks drop results once the
 * fragment is no longer resumed.
 */
package ch.kpt.kptapp.features.documentscan.step_01_scan

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.PointF
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.base.BaseDialogActivity
import ch.kpt.kptapp.base.BaseFragment
import ch.kpt.kptapp.common.views.KPTToolbar
import ch.kpt.kptapp.extensions.hide
import ch.kpt.kptapp.extensions.makeInvisible
import ch.kpt.kptapp.extensions.registerPermissionLauncher
import ch.kpt.kptapp.extensions.show
import io.gallero.sdk.camera.GalleroCameraView
import io.gallero.sdk.camera.ContourAutoSnapper
import io.gallero.sdk.camera.FrameCallback
import io.gallero.sdk.camera.Result2
import io.gallero.sdk.contourdetector.ContourDetectorFrameProcessor
import io.gallero.sdk.core.contourdetector.ContourDetector
import io.gallero.sdk.core.contourdetector.DetectionResult
import io.gallero.sdk.GalleroSDK
import io.gallero.sdk.SdkLicenseError
import io.gallero.sdk.process.CropOperation
import io.gallero.sdk.ui.PolygonView
import java.io.ByteArrayOutputStream
import scanhelp.DocumentScanHelpFragment
import timber.log.Timber

class DocumentScanFragment : BaseFragment(), FrameCallback, ContourDetectorFrameProcessor.DetectedFrameHandler {

    /**
     * Callbacks the hosting activity must implement, or onAttach throws. onScanDone follows a
     * saved picture or a back action with at least one scan; onScanRetry follows a back action
     * with no scans, after the stored image is cleared.
     */
    interface ScanListener {
        fun onScanDone()

        fun onScanRetry()
    }

    companion object {

        const val FRAGMENT_TAG = "DocumentScanFragment"
        const val HELP_FRAGMENT_TAG = "DocumentScanHelpFragment"

        private const val ARG_MAX_NUMBER_SCAN: String = "kpt.max.number.scan"
        private const val ARG_SCAN_HELP_ICON: String = "kpt.scan.help.icon"

        /**
         * The values are read back in setupView: the scan limit feeds viewModel.setScanNumber and
         * the flag controls the toolbar's start (help) action.
         */
        fun newInstance(maxNumberScan: Int, scanHelpIconVisible: Boolean): Fragment {
            val scanFragment = DocumentScanFragment()
            val arguments = Bundle()
            arguments.putInt(ARG_MAX_NUMBER_SCAN, maxNumberScan)
            arguments.putBoolean(ARG_SCAN_HELP_ICON, scanHelpIconVisible)
            scanFragment.arguments = arguments
            return scanFragment
        }
    }

    override fun getLayoutId(): Int = R.layout.layout_scanning

    /**
     * Built on every call from the view model, so it is only usable after onAttach has created
     * viewModel.
     */
    override fun getScreenTitle(): String = buildTitle()

    private lateinit var contourDetector: ContourDetector
    private lateinit var viewModel: PictureScanViewModel
    private var listener: ScanListener? = null

    private lateinit var cameraView: GalleroCameraView
    private lateinit var polygonView: PolygonView
    private lateinit var toolTipView: TextView
    private lateinit var scanningProgress: ImageView
    private lateinit var flashButton: ImageView
    private lateinit var takePictureButton: ImageButton
    /**
     * Polygon of the most recent frame judged DetectionResult.OK; the capture path crops with it.
     * It stays empty until the first OK frame arrives.
     */
    private var polygonPoints: List<PointF> = emptyList()
    /**
     * Starts on, and is applied to the camera each time it opens as well as on every toggle.
     */
    private var flashOn: Boolean = true
    /**
     * Main-thread handler used only to delay the permission check in onResume.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? ScanListener ?: throw IllegalStateException("Context using this Fragment must implement ${ScanListener::class.java}")
        setHasOptionsMenu(true)
        // The view model is scoped to this fragment, so its scan count and image survive view
        // re-creation but not the fragment itself.
        viewModel = ViewModelProvider(this, viewModelFactory)[PictureScanViewModel::class.java]
    }

    override fun onPause() {
        super.onPause()
        // resetScanningUi hides the preview here, so nothing is visible again until onResume's
        // delayed check calls showCameraPreview.
        cameraView.stopCamera()
        resetScanningUi()
    }

    override fun onResume() {
        super.onResume()
        cameraView.startCamera()
        // The camera is started at once, but the preview is shown or permission requested only
        // after the fragment animation duration plus 200 ms; with a 300 ms animation the check
        // runs 500 ms after resume.
        handler.postDelayed({
            if (hasCameraPermission()) {
                showCameraPreview()
            } else {
                // The delayed block can run after the fragment has left its activity; the check
                // skips the permission request then.
                if (activity != null) {
                    permissionLauncher.launch(Manifest.permission.CAMERA)
                }
            }
        }, resources.getInteger(R.integer.fragment_animation_duration).toLong() + 200)
    }

    override fun setupView(view: View) {
        val toolbar: KPTToolbar? = view.findViewById(R.id.tb_kpt)
        toolbar?.apply {
            setTitle(getScreenTitle())
            setStartActionOnClick { showHelp() }
            // Without an arguments bundle the help icon is shown.
            setStartActionVisible(arguments?.getBoolean(ARG_SCAN_HELP_ICON) ?: true)
            setEndActionOnClick { handleBack() }
        }
        cameraView = view.findViewById(R.id.gallero_camera_view)
        polygonView = view.findViewById(R.id.polygon_view)
        toolTipView = view.findViewById(R.id.tv_scanning_tool_tip)
        scanningProgress = view.findViewById(R.id.iv_scanning_progress)
        flashButton = view.findViewById(R.id.iv_flash_light)
        takePictureButton = view.findViewById(R.id.bt_scanning_take_picture)

        flashButton.setOnClickListener {
            toggleFlash()
        }

        // The button is disabled before capturing so further taps cannot start another capture;
        // only an OK detection or showCameraPreview enables it again.
        takePictureButton.setOnClickListener {
            takePictureButton.isEnabled = false

            startScanningAnimation()

            cameraView.takePicture(false)
        }

        initGalleroView()

        // When the view model reports scanning as unavailable, the help dialog opens straight
        // away.
        if (!viewModel.isScanAvailable()) {
            showHelp()
        }

        // The default of 15 applies only when there is no arguments bundle at all.
        viewModel.setScanNumber(arguments?.getInt(ARG_MAX_NUMBER_SCAN) ?: 15)

        val baseActivity: BaseDialogActivity? = activity as? BaseDialogActivity
        // The host's action bar is hidden only when the host is a BaseDialogActivity; other hosts
        // keep theirs.
        baseActivity?.supportActionBar?.hide()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Always reports true, but calling it also runs handleBack and so notifies the listener.
     */
    override fun isValid() = true.also {
        handleBack()
    }

    /**
     * A scan number of 1 or more finishes the flow; at 0 the stored image is cleared and the host
     * is asked to retry.
     */
    private fun handleBack() {
        if (viewModel.getScanNumber() >= 1) {
            listener?.onScanDone()
        } else {
            viewModel.clearScanImage()
            listener?.onScanRetry()
        }
    }

    /**
     * Called both from the button and from onFrameReceived; the early return keeps a running spin
     * from being restarted. The spinner turns once per second around its centre and repeats until
     * resetScanningUi clears it.
     */
    private fun startScanningAnimation() {
        takePictureButton.isEnabled = false

        if (scanningProgress.animation != null && scanningProgress.animation.hasStarted()) {
            return
        }

        scanningProgress.visibility = View.VISIBLE
        val animation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f)
        animation.duration = 1000
        animation.repeatCount = Animation.INFINITE
        animation.repeatMode = Animation.RESTART
        animation.interpolator = LinearInterpolator()
        scanningProgress.startAnimation(animation)
    }

    private fun hasCameraPermission(): Boolean {
        // Below API 23 the permission is granted at install, so true is returned. A detached
        // fragment with no context yields false.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            context?.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        } else true
    }

    private val permissionLauncher = registerPermissionLauncher(EnableControlsRef(this))

    private fun buildTitle() : String {
        // The stored scan number plus one is the scan in progress: at 0 the plain title is used,
        // and at 2 with a limit of 15 the title ends in "(3/15)".
        val currentScan = viewModel.getScanNumber() + 1
        val scanLimit = viewModel.getScanLimit()
        return if (currentScan < 2) {
            getString(R.string.scanTitleInitial)
        } else {
            "${getString(R.string.scanTitleInitial)} ($currentScan/$scanLimit)"
        }
    }

    private fun resetScanningUi() {
        cameraView.hide()
        toolTipView.makeInvisible()
        scanningProgress.clearAnimation()
        scanningProgress.hide()
    }

    internal fun showCameraPreview() {
        cameraView.visibility = View.VISIBLE
        takePictureButton.isEnabled = true
    }

    /**
     * Returns an empty string when the fragment has no context; handle() treats that like no
     * message and hides the tooltip.
     */
    private fun getStringOrEmpty(@StringRes stringRestId: Int) = context?.getString(stringRestId)
            ?: ""


    // ---------------------------------------------------------------------------------------------
    //                                           GALLERO_SDK
    // ---------------------------------------------------------------------------------------------

    private fun initGalleroView() {
        // Frames travel from cameraView.previewBuffer into the contour processor, which passes
        // each result to the polygon view and to handle(); the auto snapper is driven by that same
        // processor.
        Timber.i("Initialize GalleroView...")

        // lock orientation of this scanningscreen to the portrait mode.
        cameraView.lockToPortrait(true)

        // Taken pictures are delivered to this fragment.
        cameraView.addPictureCallback(this)

        // Enable auto focus by touch.
        cameraView.setAutoFocusOnTouch(true)

        // Runs each time the camera opens: the current flash state is applied at once, and sounds
        // and continuous focus are set 700 ms later.
        cameraView.setCameraOpenCallback {
            cameraView.useFlash(flashOn)

            cameraView.postDelayed({
                cameraView.setAutoFocusSound(false)
                cameraView.setShutterSound(false)

                // Ask the camera to continuously focus.
                cameraView.continuousFocus()
            }, 700)
        }

        // Create the ContourDetector instance.
        contourDetector = GalleroSDK(requireActivity()).createContourDetector()

        // Setup our FrameHandler
        val frameHandler = ContourDetectorFrameProcessor.create(cameraView, contourDetector).apply {
            // This updates the polygon view with the detected result.
            addFrameHandler(polygonView.contourDetectorResultHandler)
            // This fragment handles the incoming results as well.
            addFrameHandler(this@DocumentScanFragment)

            // Acceptance tuning: angle score of the detected sides of the document.
            setAcceptedAngleScore(75.0)
            // Acceptance tuning: size score of the detected rectangle.
            setAcceptedSizeScore(75.0)
        }

        // This adds the frameHandler as a FrameHandler to the given cameraView instance.
        cameraView.previewBuffer.addFrameHandler(frameHandler)

        // Connect the auto-snapping logic to the camera view.
        val autoSnapper = ContourAutoSnapper.create(cameraView, frameHandler)

        // Sensitivity of the auto snapper.
        autoSnapper.setSensitivity(1f)

        Timber.i("GalleroView Initialization Done")
    }

    private fun showHelp() {
        val helpFragment = DocumentScanHelpFragment()
        // Shown through the activity's fragment manager under HELP_FRAGMENT_TAG.
        helpFragment.show(requireActivity().supportFragmentManager, HELP_FRAGMENT_TAG)
    }

    /**
     * The flag, the camera flash and the button icon are switched together, so the icon always
     * matches the state reapplied when the camera next opens.
     */
    private fun toggleFlash() {
        if (!flashOn) {
            flashOn = true
            cameraView.useFlash(true)
            flashButton.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.ico_btn_light_active))
        } else {
            flashOn = false
            cameraView.useFlash(false)
            flashButton.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.ico_btn_light_inactive))
        }
    }

    /**
     * Called for each analysed frame. UI changes are posted to the main thread, and the method
     * returns before they run. Only an OK result enables the shutter and records the polygon;
     * every other known result disables it and shows its message. Frames that arrive after the
     * fragment stops being resumed are dropped and true is returned.
     */
    override fun handle(result: Result2<ContourDetectorFrameProcessor.DetectedFrame, SdkLicenseError>): Boolean {
        if (!isResumed) {
            Timber.w("DetectionResult arriving after OnPause is called -> too late")
            return true
        }

        when(result){
            is Result2.Success -> {
                val frame = result.value

                Timber.v("handleResult called. With result ${frame.detectionResult.name} detected frame of score ${frame.detectionScore} and polygon ${result.value.polygon}")

                when (val detectionResult = frame.detectionResult) {
                    null -> throw IllegalArgumentException("DetectionResult of DetectedFrame was null")
                    else -> {
                        // Assigned in every branch of the when below, inside the UI-thread block.
                        var detectionResultMessage: String

                        activity?.runOnUiThread {
                            when (detectionResult) {
                                DetectionResult.OK -> {
                                    detectionResultMessage = ""
                                    takePictureButton.isEnabled = true
                                    polygonPoints = result.value.polygon
                                }
                                DetectionResult.OK_BUT_BAD_ANGLES -> {
                                    detectionResultMessage = getStringOrEmpty(R.string.SBSDKDocumentDetectionStatusOK_BadAngles)
                                    takePictureButton.isEnabled = false
                                }
                                DetectionResult.OK_BUT_TOO_SMALL -> {
                                    detectionResultMessage = getStringOrEmpty(R.string.SBSDKDocumentDetectionStatusOK_SmallSize)
                                    takePictureButton.isEnabled = false
                                }
                                DetectionResult.OK_BUT_BAD_ASPECT_RATIO -> {
                                    detectionResultMessage = getStringOrEmpty(R.string.SBSDKDocumentDetectionStatusOK_BadAspectRatio)
                                    takePictureButton.isEnabled = false
                                }
                                DetectionResult.ERROR_NOTHING_DETECTED -> {
                                    detectionResultMessage = getStringOrEmpty(R.string.SBSDKDocumentDetectionStatusError_NothingDetected)
                                    takePictureButton.isEnabled = false
                                }
                                DetectionResult.ERROR_TOO_DARK -> {
                                    detectionResultMessage = getStringOrEmpty(R.string.SBSDKDocumentDetectionStatusError_Brightness)
                                    takePictureButton.isEnabled = false
                                }
                                DetectionResult.ERROR_TOO_NOISY -> {
                                    detectionResultMessage = getStringOrEmpty(R.string.SBSDKDocumentDetectionStatusError_Noise)
                                    takePictureButton.isEnabled = false
                                }
                                else -> {
                                    // Unlisted results clear the message but leave the button as
                                    // it was.
                                    detectionResultMessage = ""
                                }
                            }

                            // Blank hides the tooltip with makeInvisible, which keeps its layout
                            // space; otherwise the message is shown.
                            if (detectionResultMessage.isBlank()) {
                                toolTipView.makeInvisible()
                            } else {
                                toolTipView.show()
                                toolTipView.text = detectionResultMessage
                            }
                        }

                        return false
                    }
                }

            }
            is Result2.Failure -> {
                // A failed result (license error) changes nothing on screen.
                return false
            }
        }
    }


    /**
     * Receives the captured picture bytes and the orientation the camera reports. It stops early
     * once the fragment is no longer resumed, so a late capture is not processed or saved.
     */
    override fun onFrameReceived(image: ByteArray, imageOrientation: Int) {
        // Stop if we have already stopped!
        if (!isResumed) {
            Timber.w("Picture Taken event arriving after OnPause is called -> too late")
            return
        }

        Timber.v("onPictureTaken called. With image-size ${image.size} and image orientation $imageOrientation")

        activity?.runOnUiThread {
            startScanningAnimation()
        }

        // The preview is restarted right away, so the camera keeps running while the picture is
        // processed.
        cameraView.startPreview()

        // Decode the captured image
        val options = BitmapFactory.Options()
        // The full capture is decoded before cropping; crop, rotation and encoding all run in this
        // callback.
        val originalBitmap = BitmapFactory.decodeByteArray(image, 0, image.size, options)

        val imageProcessor = GalleroSDK(requireActivity()).createImageProcessor()
        // A new image processor is created for each capture. When it returns null, nothing is
        // saved and the listener is not called.
        val croppedBitmap: Bitmap? = imageProcessor.processBitmap(originalBitmap, CropOperation(polygonPoints))

        if (croppedBitmap != null) {
            // Rotate the cropped image by the reported orientation
            val matrix = Matrix()
            // The crop is rotated by the reported orientation; for example, 90 turns a landscape
            // crop upright. The last argument to createBitmap turns on filtering while rotating.
            matrix.setRotate(imageOrientation.toFloat())
            val rotatedBitmap = Bitmap.createBitmap(croppedBitmap, 0, 0, croppedBitmap.width, croppedBitmap.height, matrix, true)

            val baos = ByteArrayOutputStream()
            // JPEG quality 50 keeps the Base64 string stored in the view model small.
            rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos)

            // Encode the JPEG data as Base64
            val encodedCroppedDocumentImage = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT)

            activity?.runOnUiThread {
                // Saving and notifying happen only while the host activity is resumed; otherwise
                // the image is discarded and only logged.
                if (activity?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) == true) {
                    viewModel.saveScanImage(encodedCroppedDocumentImage)
                    listener?.onScanDone()
                } else {
                    Timber.d("Tried to navigate to checkScan, but activity was not in resumed state!")
                }
            }
        }
    }
}
