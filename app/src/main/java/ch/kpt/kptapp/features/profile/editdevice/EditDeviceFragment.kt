/*
 * Lets the user name a trusted device in one of three ways. It can rename an existing device,
 * enroll this device, or delete a user's device and enroll this one, depending on which arguments
 * were passed. setupView reads the arguments and wires the views. onCreateOptionsMenu stores the
 * menu and, for the two enrollment tasks, opens edit mode at once. Save sends a DeviceEvent to
 * EditDeviceViewModel, and enrollment waits for biometric authentication first. Resulting states
 * come back through handleEditDeviceViewState, but only while the fragment is resumed. The menu
 * must be set before showError, showViewMode or enterEditMode run, because each of them touches
 * menu.getItem(0).
 */
package ch.kpt.kptapp.features.profile.editdevice

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.common.KPTButton
import ch.kpt.kptapp.common.security.BiometricAuthFragment
import ch.kpt.kptapp.common.validation.InputValidator3
import ch.kpt.kptapp.common.views.KPTProgressBar
import ch.kpt.kptapp.extensions.ErrorMessages
import ch.kpt.kptapp.extensions.dialogActivity
import ch.kpt.kptapp.extensions.hide
import ch.kpt.kptapp.extensions.setOnImeDoneListener
import ch.kpt.kptapp.extensions.show
import ch.kpt.kptapp.extensions.showSuccessWithDelay
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

class EditDeviceFragment : BiometricAuthFragment() {

    companion object {
        const val TAG = "EditDeviceFragment"
        const val KEY_DEVICE_NAME = "BUNDLE_KEY_DEVICE_NAME"
        const val KEY_DEVICE_ID = "BUNDLE_KEY_DEVICE_ID"
        const val KEY_USER_ID = "BUNDLE_KEY_USER_ID"

        /**
         * Each value is put into the bundle only when it is non-null, so a missing key reads back
         * as null in setupView. Calling with no arguments therefore yields the ENROLL task.
         */
        fun newInstance(deviceId: String? = null, deviceName: String? = null, userId: String? = null): Fragment {
            return EditDeviceFragment().apply {
                arguments = Bundle().apply {
                    deviceName?.let { putString(KEY_DEVICE_NAME, it) }
                    deviceId?.let { putString(KEY_DEVICE_ID, it) }
                    userId?.let { putString(KEY_USER_ID, it) }
                }
            }
        }
    }

    /**
     * Decided once in setupView; it selects which event Save sends.
     */
    private enum class EditTask {
        EDIT_NAME,
        ENROLL,
        DELETE_AND_ENROLL
    }

    private var deviceId: String? = null
    private var userId: String? = null
    private lateinit var task: EditTask

    private lateinit var tilDeviceName: TextInputLayout
    private lateinit var etDeviceName: TextInputEditText
    private lateinit var btEdit: KPTButton
    private lateinit var btSave: KPTButton
    /**
     * Assigned in onCreateOptionsMenu. Its first item is disabled while editing or while a delete
     * request runs, and enabled again in view mode.
     */
    lateinit var menu: Menu
    private lateinit var pbLoader: KPTProgressBar

    private lateinit var viewModel: EditDeviceViewModel
    /**
     * Emits whether the current name passes the trusted-device name rule. Its value drives the
     * Save button's enabled state.
     */
    private lateinit var validation: Observable<Boolean>
    private val disposables = CompositeDisposable()
    override fun getScreenTitle(): String = getString(R.string.manageTrustedDeviceTitle)
    override fun getLayoutId(): Int = R.layout.layout_edit_device

    override fun setupView(view: View) {
        deviceId = arguments?.getString(KEY_DEVICE_ID)
        val deviceName = arguments?.getString(KEY_DEVICE_NAME)
            userId = arguments?.getString(KEY_USER_ID)

        // The device id takes priority: if both a device id and a user id are present, the task is
        // EDIT_NAME, not DELETE_AND_ENROLL.
        task = if (deviceId != null) {
            EditTask.EDIT_NAME
        } else if (userId != null) {
            EditTask.DELETE_AND_ENROLL
        } else {
            EditTask.ENROLL
        }

        tilDeviceName = view.findViewById(R.id.til_device_name)

        etDeviceName = view.findViewById<TextInputEditText>(R.id.et_device_name).apply {
            setText(deviceName)
            setOnImeDoneListener { hideKeyboard() }
        }

        btEdit = view.findViewById<KPTButton>(R.id.bt_edit).apply {
            // The current text's length becomes the cursor position, so the caret lands at the
            // end. For example, "Pixel" gives position 5.
            setOnClickListener { onEditClicked(etDeviceName.text.toString(), it) }
        }

        btSave = view.findViewById<KPTButton>(R.id.bt_save).apply {
            setOnClickListener { onSaveClicked(it) }
        }

        pbLoader = view.findViewById(R.id.pb_loader)

        // Built once per view. It is subscribed in onResume, not here.
        validation = InputValidator3.trustedDeviceNameValidation(etDeviceName, tilDeviceName)
    }

    /**
     * Used after a rename succeeds: the success animation plays, then the screen returns to
     * read-only view mode.
     */
    private fun showSavedState() {
        btSave.showSuccessWithDelay {
            showViewMode()
        }
    }

    /**
     * Used after enrollment succeeds: the success animation plays, then the view model navigates
     * back.
     */
    private fun showReadyState() {
        btSave.showSuccessWithDelay {
            viewModel.goBack.invoke()
        }
    }

    /**
     * Puts the controls back so the user can retry. The first menu item is re-enabled only if the
     * edit button is visible, which means the screen was in view mode rather than edit mode.
     */
    private fun showError(throwable: Throwable) {
        Timber.e(throwable, "Show ErrorState")

        dialogActivity(this).showErrorDialog(
            errorMessage = ErrorMessages.errorMessage(throwable, requireContext()),
            throwable = throwable
        )
        btSave.refreshMode()
        btEdit.setEnabled(true)
        menu.getItem(0).setEnabled(btEdit.isVisible)
        pbLoader.hide()
    }

    private fun onEditClicked(deviceName: String?, view: View) {
        // Null text counts as length 0, which puts the cursor at the start.
        enterEditMode(deviceName?.length ?: 0)
    }

    private fun onSaveClicked(view: View) {
        hideKeyboard()

        when (task) {
            EditTask.EDIT_NAME -> {
                saveName()
            }
            EditTask.ENROLL -> {
                enroll()
            }
            EditTask.DELETE_AND_ENROLL -> {
                deleteAndEnroll(userId)
            }
        }
    }

    private fun onValidationChanged(valid: Boolean) {
        btSave.setEnabled(valid)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        setHasOptionsMenu(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(EditDeviceViewModel::class.java)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_trusted_device, menu)
        this.menu = menu

        // The enrollment tasks have no existing name to view, so they open straight into edit
        // mode. This happens here, not in setupView, because enterEditMode needs the menu.
        if (task == EditTask.ENROLL || task == EditTask.DELETE_AND_ENROLL) {
            enterEditMode()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_action_delete) {
            confirmDelete()
            return true
        }
        return false
    }

    override fun onPause() {
        super.onPause()
        // clear() rather than dispose() keeps the CompositeDisposable usable, so onResume can add
        // subscriptions again.
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        disposables.add(validation.subscribe(::onValidationChanged))
        // View states are only handled between onResume and onPause.
        disposables.add(viewModel.subscribeStateFunction(::handleEditDeviceViewState))
    }

    private fun handleEditDeviceViewState(viewState: EditDeviceState) {
        Timber.d("Handle ViewState: ${viewState.javaClass.simpleName}")

        when (viewState) {
            EditDeviceState.BiometricActivated -> showReadyState()
            is EditDeviceState.EditSucceeded -> showSavedState()
            EditDeviceState.DeviceRemoved -> runPendingAction()
            is EditDeviceState.ErrorState -> showError(viewState.throwable)
        }
    }

    /**
     * Deletion is wired to the negative action; the positive action closes the dialog and does
     * nothing else. While the delete request runs, the loader shows and the menu item and edit
     * button are disabled. DeviceRemoved or ErrorState later reverses this.
     */
    private fun confirmDelete() {
        Timber.i("Delete Device")

        dialogActivity(this).showYesNoDialog(
            getString(R.string.manageTrustedDeviceDeletePromptTitle),
            getString(R.string.manageTrustedDeviceDeletePromptText),
            positiveAction = { },
            negativeAction = {
                pbLoader.show()
                menu.getItem(0).setEnabled(false)
                btEdit.setEnabled(false)
                viewModel.sendEvent(DeviceEvent.DeleteDeviceEvent(deviceId = deviceId))
            },
            positiveActionText = getString(R.string.manageTrustedDeviceDeletePromptPositiveActionText),
            negativeActionText = getString(R.string.manageTrustedDeviceDeletePromptNegativeActionText)
        )
    }

    private fun showViewMode() {
        btEdit.show()
        btSave.hide()
        etDeviceName.isEnabled = false
        menu.getItem(0).setEnabled(true)
    }

    /**
     * Handles DeviceRemoved: hides the loader and leaves the screen.
     */
    private fun runPendingAction() {
        pbLoader.hide()
        viewModel.goBack()
    }

    private fun enterEditMode(cursorPosition: Int = 0) {
        btEdit.hide()
        btSave.show()
        etDeviceName.isEnabled = true

        // Focus and keyboard are applied 200 ms after the field is enabled. The selection, by
        // contrast, is set immediately below.
        Handler(Looper.getMainLooper()).postDelayed(
                { focusNameField() },
                200L
        )

        etDeviceName.setSelection(cursorPosition)
        menu.getItem(0).setEnabled(false)
    }

    private fun focusNameField() {
        etDeviceName.requestFocus()
        showKeyboard()
    }

    /**
     * Shows a biometric prompt with enrollBiometrics = true. Only on success does the loading
     * state appear and the event get sent. A null userId is passed on as it is.
     */
    private fun deleteAndEnroll(userId: String?) {
        authenticateWithBiometrics(successCallback = {
            btSave.updateLoadingState()
            viewModel.sendEvent(
                DeviceEvent.DeleteAndEnrollDeviceEvent(
                    userId,
                    etDeviceName.text.toString()
                )
            )
        }, enrollBiometrics = true)
    }

    private fun enroll() {
        authenticateWithBiometrics(successCallback = {
            btSave.updateLoadingState()
            viewModel.sendEvent(
                DeviceEvent.EnrollDeviceEvent(
                    etDeviceName.text.toString()
                )
            )
        }, enrollBiometrics = true)
    }

    /**
     * A rename needs no biometric check, so the event is sent right away.
     */
    private fun saveName() {
        btSave.updateLoadingState()

        val newDeviceName = etDeviceName.text.toString()
        viewModel.sendEvent(
            DeviceEvent.ChangeDeviceNameEvent(
                newDeviceName,
                deviceId = deviceId
            )
        )
    }

    /**
     * Hides the keyboard and returns whatever the view model's goBack returns.
     */
    override fun isValid(): Boolean {
        hideKeyboard()
        return viewModel.goBack.invoke()
    }
}
