/*
 * Lets the user import a certificate file into CertificateStore or delete the stored one,
 * reporting each outcome in one text view and offering an app restart after a change. A
 * certificate URI passed in the fragment arguments is imported from onActivityCreated. Otherwise
 * the import button opens a file picker, and its result goes through the same importCertificate
 * path. Import reads the whole file, asks the store to validate the bytes, and saves them only if
 * they pass. Messages and the restart button use fields bound in setupView, so those fields must
 * be set before any import or delete runs.
 */
package ch.kpt.kptapp.features.certificateauth

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.base.BaseFragment
import ch.kpt.kptapp.common.KPTButton
import ch.kpt.kptapp.data.CertificateStore
import ch.kpt.kptapp.extensions.hide
import ch.kpt.kptapp.extensions.registerFilePicker
import ch.kpt.kptapp.extensions.show
import ch.kpt.kptapp.features.splash.SplashActivity
import app.model2.MimeType
import javax.inject.Inject
import timber.log.Timber

class ImportCertificateFragment : BaseFragment() {

    companion object {
        const val FRAGMENT_TAG = "import certificate fragment"
        private const val ARG_CERTIFICATE_URI = "certificate uri"

        /**
         * A null uri leaves the bundle empty, so onActivityCreated finds no argument and skips the
         * import.
         */
        fun newInstance(uri: Uri?): Fragment = ImportCertificateFragment().apply {
            arguments = Bundle().apply {
                uri?.let { putParcelable(ARG_CERTIFICATE_URI, it) }
            }
        }
    }

    @Inject
    lateinit var certificateRepository: CertificateStore

    private lateinit var btImportCert: KPTButton
    private lateinit var btDeleteCert: KPTButton
    private lateinit var btRestartApp: KPTButton
    private lateinit var tvOutput: TextView

    /**
     * Registered as a property initializer, during fragment construction; the picked uri is passed
     * to importCertificate.
     */
    private val filePickerLauncher = registerFilePicker { uri -> importCertificate(uri) }

    override fun isValid(): Boolean = false

    override fun getLayoutId(): Int = R.layout.layout_import_certificate
    override fun getScreenTitle(): String = "Import Certificate"

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // requireArguments throws if no bundle was set, but newInstance always sets one, even for
        // a null uri.
        requireArguments().getParcelable<Uri>(ARG_CERTIFICATE_URI)?.apply {
            Timber.d("Intent contained uri -> start import certificate")
            importCertificate(this)
        } ?: Timber.d("Intent contained no certificate")
    }

    override fun setupView(view: View) {

        tvOutput = view.findViewById(R.id.tv_output)
        btImportCert = view.findViewById(R.id.bt_import_cert)
        btDeleteCert = view.findViewById(R.id.bt_delete_cert)

        // Below API 23 only import is left without a listener; delete is disabled here but still
        // gets its listener below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            btImportCert.setOnClickListener(::onImportClicked)
        } else {
            btImportCert.isEnabled = false
            btDeleteCert.isEnabled = false
            showMessage("Android Version 6.0 is required at least")
        }
        btDeleteCert.setOnClickListener(::onDeleteClicked)
        btRestartApp = view.findViewById(R.id.restart_app)
        btRestartApp.setOnClickListener(::onRestartClicked)

    }

    private fun onImportClicked(v: View) {
        btRestartApp.hide()
        clearOutput()

        launchFilePicker()
    }

    private fun onDeleteClicked(v: View) {
        btRestartApp.hide()
        clearOutput()

        deleteCertificate()
    }

    private fun onRestartClicked(v: View) {
        restartApp()
    }

    private fun deleteCertificate() {
        certificateRepository.deleteCertificate()
        // The store is asked again after deleting, so the message reflects what hasCertificate
        // reports rather than assuming success.
        if (certificateRepository.hasCertificate()) {
            showMessage("Certificate is stored, deletion failed")
        } else {
            showMessage("Certificate removed successful from storage, please RESTART the app")
            btRestartApp.show()
        }
    }

    // Relaunches the app from the splash screen and ends the current process
    private fun restartApp() {
        launchSplashScreen()
        // Ends the process right after the splash activity has been started and the current
        // activity finished.
        Runtime.getRuntime().exit(0)
    }

    private fun importCertificate(uri: Uri) {
        // On older versions an argument uri is ignored silently, with no message shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                val inputStream = requireContext().contentResolver.openInputStream(uri)
                    ?: throw IllegalStateException("InputStream was null")

                // use closes the stream even if reading fails; the whole file is held in memory as
                // one array.
                val bytes = inputStream.use { it.readBytes() }

                // Bytes that fail validation are never passed to saveCertificate, so the store is
                // not written.
                if (certificateRepository.isCertificateValid(bytes)) {
                    certificateRepository.saveCertificate(bytes)
                    showMessage("Certificate import was successful, please RESTART the app")
                    btRestartApp.show()
                } else {
                    showMessage("Certificate import failed, please try again")
                }
            } catch (ex: Throwable) {
                Timber.e(ex, "Could not import cert:")
                showMessage("An error occurred while reading the certificate file: ${ex.stackTraceToString()}")
            }
        }
    }

    private fun launchFilePicker() {

        // Any MIME type is accepted here; the only content check is isCertificateValid after
        // reading.
        val mimeTypes = arrayOf(
            MimeType.ANY_TYPE.mimeType
        )

        filePickerLauncher.launch(mimeTypes)
    }

    private fun launchSplashScreen() {
        // The flag lets the splash screen start in a new task before the current activity is
        // finished.
        Intent(context, SplashActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            requireContext().startActivity(this)
            requireActivity().finish()
        }
    }

    private fun clearOutput() {
        tvOutput.text = ""
    }

    private fun showMessage(text: String) {
        tvOutput.text = text
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
