/*
 * Shows a camera preview, scans it for QR codes through the Gallero SDK and passes the first
 * decoded text to the view model, which opens the enrollment result. The camera view and flash
 * button stay hidden until camera permission is granted. onStart checks or requests that
 * permission after a delay, while onResume and onPause start and stop the camera. The lateinit
 * views assigned in setupView must exist before onResume and onPause touch them. The fragment
 * registers itself as the frame handler's listener, so decoded frames arrive in handle.
 */
package ch.kpt.kptapp.features.home.enroll_with_qr.qr_scan

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.ViewModelProvider
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.base.BaseFragment
import ch.kpt.kptapp.common.views.KPTToolbar
import ch.kpt.kptapp.extensions.hide
import ch.kpt.kptapp.extensions.registerPermissionLauncher
import ch.kpt.kptapp.extensions.requireAppCompatActivity
import ch.kpt.kptapp.extensions.show
import ch.kpt.kptapp.features.home.enroll_with_qr.enroll_result.EnrollResultViewModel
import io.gallero.sdk.SdkLicenseError
import io.gallero.sdk.GalleroSDK
import io.gallero.sdk.barcode.AutoShotController
import io.gallero.sdk.barcode.BarcodeDetector
import io.gallero.sdk.barcode.BarcodeFrameHandler
import io.gallero.sdk.barcode.entity.BarcodeFormat
import io.gallero.sdk.barcode.entity.BarcodeScanningResult
import io.gallero.sdk.camera.Result2
import io.gallero.sdk.camera.GalleroCameraView
import timber.log.Timber

class EnrollQrScanFragment : BaseFragment(), BarcodeFrameHandler.ResultHandler {

    /**
     * Registered when the fragment is constructed, because activity-result launchers must be
     * registered before the fragment is started. The lambda reveals the camera and flash views.
     */
    private val cameraPermissionLauncher: ActivityResultLauncher<String> = registerPermissionLauncher({
        setCameraVisible(true)
    })

    private val hasCameraPermission: Boolean
        get() {
            // Below API 23 permissions are granted at install, so the result is true. A null
            // context (detached fragment) yields false, because null never equals
            // PERMISSION_GRANTED.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                context?.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
            } else {
                true
            }
        }

    private lateinit var viewModel: EnrollResultViewModel

    private lateinit var flashLightView: ImageView
    private lateinit var galleroCameraView: GalleroCameraView

    private var barcodeScanner: BarcodeFrameHandler? = null
    /**
     * Mirrors the torch state requested through useFlash and picks which flash icon is shown; it
     * starts off.
     */
    private var flashOn = false

    private val mainHandler = Handler(Looper.getMainLooper())

    override fun getScreenTitle(): String {
        return getString(R.string.scanBarcodeTitle)
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_enroll_qr_scanning
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Created in onAttach so the view model exists before the toolbar callbacks and scan
        // results call it.
        viewModel = ViewModelProvider(this, viewModelFactory).get(EnrollResultViewModel::class.java)
    }

    override fun setupView(view: View) {
        val toolbar = view.findViewById<KPTToolbar>(R.id.tb_kpt)

        if (null != toolbar) {
            toolbar.title = getScreenTitle()
            toolbar.setEndActionOnClick {
                requireActivity().finish()
            }
            toolbar.setStartActionOnClick {
                viewModel.goToHelp()
            }
        }

        flashLightView = view.findViewById(R.id.iv_flash_light)
        flashLightView.setOnClickListener {
            toggleFlash()
        }

        galleroCameraView = view.findViewById(R.id.gallero_camera_view)
        initGalleroView()

        requireAppCompatActivity().supportActionBar?.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Stopping the camera and hiding the views here pairs with onResume, which restarts the
        // camera but reveals the views only if permission is held.
        galleroCameraView.stopCamera()
        setCameraVisible(false)
    }

    override fun onResume() {
        super.onResume()
        // The camera is started even without permission; its view stays hidden until the
        // permission check or the launcher callback shows it.
        galleroCameraView.startCamera()

        if (hasCameraPermission)
            setCameraVisible(true)
    }

    override fun onStart() {
        super.onStart()
        // The check waits for the fragment animation duration plus 200 ms, so a 300 ms animation
        // gives 500 ms. If the fragment has lost its activity by then, nothing happens.
        mainHandler.postDelayed({
            if (activity == null) return@postDelayed
            if (hasCameraPermission) {
                setCameraVisible(true)
            } else {
                cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }, (getResources().getInteger(R.integer.fragment_animation_duration) + 200).toLong())
    }

    private fun setCameraVisible(isVisible: Boolean) {
        if (isVisible) {
            galleroCameraView.show()
            flashLightView.show()
        } else {
            galleroCameraView.hide()
            flashLightView.hide()
        }
    }

    override fun isValid(): Boolean {
        return false
    }

    private fun initGalleroView() {
        Timber.i("Initialize GalleroView...")

        galleroCameraView.apply {
            lockToPortrait(true)
            setAutoFocusOnTouch(true)
            setCameraOpenCallback {
                // These settings are applied 700 ms after the camera opens, which also turns the
                // torch off.
                this.postDelayed({
                    galleroCameraView.setAutoFocusSound(false)
                    galleroCameraView.setShutterSound(false)
                    galleroCameraView.continuousFocus()
                    galleroCameraView.useFlash(false)
                }, 700)
            }
        }

        // Only QR codes are requested from the detector.
        val galleroBarcodeDetector: BarcodeDetector = GalleroSDK(requireActivity()).createBarcodeDetector()
        galleroBarcodeDetector.setBarcodeFormats(listOf(BarcodeFormat.QR_CODE))

        // Adding this fragment as a listener is what routes each scanning result into handle.
        barcodeScanner = BarcodeFrameHandler.create(galleroCameraView, galleroBarcodeDetector).apply {
            setTimeoutMs(1000L)
            addListener(this@EnrollQrScanFragment)
        }

        barcodeScanner?.let {
            // Attaches an auto-shot controller with sensitivity 1f to the same camera view and
            // frame handler.
            AutoShotController.create(galleroCameraView, it).apply {
                setSensitivity(1f)
            }
        }

        Timber.i("GalleroView Initialization Done")
    }

    private fun toggleFlash() {
        // Flips flashOn, applies it to the camera and swaps the icon to the matching active or
        // inactive selector.
        if (!flashOn) {
            flashOn = true
            galleroCameraView.useFlash(flashOn)
            flashLightView.setImageDrawable(
                AppCompatResources.getDrawable(requireContext(), R.drawable.selector_light_active)
            )
        } else {
            flashOn = false
            galleroCameraView.useFlash(flashOn)
            flashLightView.setImageDrawable(
                AppCompatResources.getDrawable(requireContext(), R.drawable.selector_light_inactive)
            )
        }
    }

    /**
     * A Success goes to handleScanResult, while a Failure carries an SdkLicenseError that is only
     * logged. Both cases return false to the frame handler.
     */
    override fun handle(result: Result2<BarcodeScanningResult, SdkLicenseError>): Boolean {
        if (result is Result2.Success) {
            handleScanResult(result)
        } else if (result is Result2.Failure) {
            // This means your sdk license has expired!
            Timber.d("License has expired!")
        }
        return false
    }

    private fun handleScanResult(result: Result2.Success<BarcodeScanningResult>) {
        // Only the first barcode item's text is used. A null value, a null or empty item list, or
        // a null text all fall through to the "Empty" log. Navigation is posted to the UI thread
        // and is dropped if the activity is gone.
        result.value?.barcodeItems?.firstOrNull()?.text?.let { scanResult ->
            Timber.i("QR-Scan result: $scanResult")
            activity?.runOnUiThread {
                viewModel.goToEnrollResult(scanResult)
            }
        } ?: Timber.i("Empty QR-Scan result")
    }

    companion object {

        const val TAG = "EnrollQrScanFragment"

        fun createInstance(): EnrollQrScanFragment {
            return EnrollQrScanFragment()
        }
    }

}
