/*
 * Shows the outcome of enrolling the device with a scanned QR code. The code arrives as a fragment
 * argument and is sent to EnrollResultViewModel as an event only after biometric authentication
 * succeeds. The view model's states are then drawn as a success or failure panel with a close
 * button, and the loader is hidden. State delivery is tied to the resumed lifecycle, and back
 * navigation is handed to the view model's goBack.
 */
package ch.kpt.kptapp.features.home.enroll_with_qr.enroll_result

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.common.KPTButton
import ch.kpt.kptapp.common.security.BiometricAuthFragment
import ch.kpt.kptapp.extensions.hide
import ch.kpt.kptapp.extensions.requireAppCompat
import ch.kpt.kptapp.extensions.show
import ch.kpt.kptapp.features.home.enroll_with_qr.EnrollWithQrEvent
import ch.kpt.kptapp.features.home.enroll_with_qr.EnrollWithQrState
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

class EnrollResultFragment : BiometricAuthFragment() {

    private val disposables: CompositeDisposable = CompositeDisposable()

    private lateinit var vm: EnrollResultViewModel
    private lateinit var scanResult: String
    private lateinit var llSuccessful: LinearLayout
    private lateinit var llFailed: LinearLayout
    private lateinit var btClose: KPTButton
    private lateinit var pbLoader: ProgressBar

    override fun getLayoutId(): Int = R.layout.layout_enroll_result
    override fun getScreenTitle(): String = getString(R.string.barcodeResultTitle)

    companion object {
        private const val SCAN_RESULT_KEY = "scan.result.key"
    // Stores the scanned text under SCAN_RESULT_KEY, so onAttach reads it back from the arguments
    // rather than from a constructor parameter.
    fun newInstance(scanResult: String): Fragment = EnrollResultFragment().apply {
    arguments = Bundle().apply {
    putString(SCAN_RESULT_KEY, scanResult)
    }
    }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A missing argument still initialises the lateinit, with an empty string instead of
        // throwing.
        scanResult = arguments?.getString(SCAN_RESULT_KEY) ?: ""
        vm = ViewModelProvider(this, viewModelFactory)
            .get(EnrollResultViewModel::class.java)
    }

    override fun onPause() {
        super.onPause()
        // clear() disposes the state subscription, so no view updates run while paused; onResume
        // subscribes again.
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        disposables.add(vm.subscribeStateFunction(this::handleViewStates))
    }

    override fun setupView(view: View) {
        with (requireAppCompat(this)) {
            supportActionBar?.hide()
            supportActionBar?.setHomeAsUpIndicator(R.drawable.nav_back_button)
        }

        llSuccessful = view.findViewById(R.id.ll_successful)
        llFailed = view.findViewById(R.id.ll_failed)
        btClose = view.findViewById(R.id.bt_close)
        btClose.setOnClickListener(this::onCloseClicked)
        pbLoader = view.findViewById(R.id.pb_loader)

        // The enrolment is only sent after the user has authenticated
        authenticateWithBiometrics(
            { vm.sendEvent(EnrollWithQrEvent(scanResult)) },
            { handleFailureState(it) })
    }

    /**
     * Answers the activity's back check: when goBack returns true, the activity swallows the back
     * press.
     */
    override fun isValid(): Boolean = vm.goBack()

    private fun onCloseClicked(view: View) {
        requireActivity().finish()
    }

    private fun handleViewStates(state: EnrollWithQrState) {
        when (state) {
            is EnrollWithQrState.SuccessState -> showSuccess()
            is EnrollWithQrState.FailureState -> handleFailureState(state.throwable)
        }
    }

    private fun showSuccess() {
        llSuccessful.show()
        llFailed.hide()
        btClose.show()
        pbLoader.hide()
    }

    /**
     * Also serves as the biometric failure callback, so a failed authentication shows the same
     * failure panel without sending any enrolment request.
     */
    private fun handleFailureState(throwable: Throwable? = null) {
        llSuccessful.hide()
        llFailed.show()
        btClose.show()
        pbLoader.hide()
        Timber.e(throwable)
    }
}
