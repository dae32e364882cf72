/*
 * Provides shared dialog helpers, window security and transition shortcuts for activities built on
 * it. Each show method first calls releaseDialog to dismiss whatever dialog currentDialog holds.
 * It then inflates a layout, shows the dialog, marks the dialog's window with FLAG_SECURE and
 * stores it in currentDialog, so these helpers track at most one dialog at a time. Button and
 * cancel callbacks mostly call releaseDialog before running the caller's action, so an action that
 * opens another dialog finds the field already cleared. The activity window is secured in
 * onCreate, and any tracked dialog is dismissed in onDestroy.
 */
package ch.kpt.kptapp.base

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.model2.NavigationTransition
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.common.ScreenTracker
import ch.kpt.kptapp.common.types.exceptions.ServerException
import ch.kpt.kptapp.extensions.hide
import ch.kpt.kptapp.extensions.show
import org.joda.time.LocalDate
import timber.log.Timber

/**
 * A subclass that calls showFragment needs a view with the id fragment_container in its layout,
 * because both the lookup and the replace use that id.
 */
abstract class BaseDialogActivity : AppCompatActivity() {

    /**
     * Each instance has its own tracker, which onResume calls with this activity.
     */
    private val screenTracker = ScreenTracker()

    /**
     * Holds the dialog most recently shown by a helper, or null once it has been released. Because
     * every helper calls releaseDialog first, showing a new dialog dismisses the previous one
     * instead of stacking on top of it.
     */
    private var currentDialog: DialogInterface? = null

    /**
     * Shows a single-choice list whose only visible button is a full-width confirm, which passes
     * listView.checkedItemPosition to positiveAction. A back press or an outside touch runs
     * abortAction instead. For example, with three choices and checkedItem 1, the list opens with
     * the second row checked and confirm enabled; with null or -1, no row is checked and confirm
     * stays disabled.
     */
    @SuppressLint("InflateParams")
    fun showListDialog(
        @StringRes titleResId: Int,
        choices: Array<String>,
        positiveAction: (Int) -> Unit,
        abortAction: (() -> Unit)? = null,
        checkedItem: Int? = null,
        @StringRes positiveActionText: Int = R.string.premiumZoneConfirm
    ) {
        releaseDialog()
        val builder = AlertDialog.Builder(this, R.style.AlertDialog)
        val dialogView = layoutInflater.inflate(R.layout.dialog_list_layout, null)
        dialogView.findViewById<TextView>(R.id.tv_dialog_title).setText(titleResId)

        val listView = dialogView.findViewById<ListView>(R.id.lv_list)
        listView.adapter = ArrayAdapter(this, R.layout.dialog_list_item_layout, choices)
        // Negative values such as -1 are filtered out, so the list opens with no row preselected.
        checkedItem?.takeIf { it >= 0 }?.let { listView.setItemChecked(it, true) }

        builder.setView(dialogView)

        // This fires only when the dialog is cancelled, not when the confirm button is pressed.
        builder.setOnCancelListener {
            abortAction?.invoke()
        }

        builder.setPositiveButton(positiveActionText) { _, _ ->
            positiveAction.invoke(listView.checkedItemPosition)
        }

        // AlertDialog creates its buttons during show(), so the getButton lookups and the styling
        // below must come after this call.
        val dialog = builder.show()
        setSecureWindow(dialog.window)
        currentDialog = dialog

        // Only the confirm button is meant to show, so the neutral and negative slots are forced
        // to GONE.
        val neutralButton = dialog.getButton(AlertDialog.BUTTON_NEUTRAL)
        neutralButton.visibility = View.GONE

        val negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        negativeButton.visibility = View.GONE

        val positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)

        // The confirm button is only usable once an item has been chosen
        positiveButton.isEnabled = listView.checkedItemCount > 0
        // The check runs again on every tap, since each tap can change which row is checked.
        listView.setOnItemClickListener { _, _, _, _ ->
            positiveButton.isEnabled = listView.checkedItemCount > 0
        }

        positiveButton.setPadding(0, 0, 0, 0)
        positiveButton.isAllCaps = false

        // The cast assumes the button's parent lays it out with LinearLayout params; MATCH_PARENT
        // stretches the confirm button across the dialog.
        val params = positiveButton.layoutParams as LinearLayout.LayoutParams
        params.width = LinearLayout.LayoutParams.MATCH_PARENT
        positiveButton.layoutParams = params
    }

    /**
     * Replaces the fragment in fragment_container unless one of the same class is already shown.
     * The comparison is by class, not by instance, so a new instance of the current class with
     * different arguments is ignored. commit() schedules the transaction rather than running it
     * immediately.
     */
    protected fun showFragment(fragment: Fragment) {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.fragment_container)
        if (currentFragment?.javaClass == fragment.javaClass) return
        val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.fragment_container, fragment)
        fragmentTransaction.commit()
    }

    /**
     * Shows a message with every button and the bottom bar hidden, is not cancelable and swallows
     * keys, so the user has no control that closes it. Only a later helper call, through
     * releaseDialog, or onDestroy removes it. LinkMovementMethod makes links in the message
     * clickable.
     */
    fun showMessageDialog(title: String?, message: CharSequence, isScrollable: Boolean) {
        releaseDialog()
        val builder = AlertDialog.Builder(this)
        val dialogView = if (isScrollable)
            layoutInflater.inflate(R.layout.dialog_scrollable_layout, null)
        else
            layoutInflater.inflate(R.layout.dialog_layout, null)
        dialogView.findViewById<TextView>(R.id.tv_dialog_title).text = title
        dialogView.findViewById<TextView>(R.id.tv_dialog_message).text = message
        dialogView.findViewById<TextView>(R.id.tv_dialog_message).movementMethod = LinkMovementMethod.getInstance()
        // Each lookup uses ?. so that the dialog still builds when a layout lacks one of these
        // ids.
        dialogView.findViewById<View>(R.id.view_divider_one)?.hide()
        dialogView.findViewById<View>(R.id.bt_dialog_positive)?.hide()
        dialogView.findViewById<View>(R.id.view_divider_two)?.hide()
        dialogView.findViewById<View>(R.id.bt_dialog_negative)?.hide()
        dialogView.findViewById<View>(R.id.ll_sticky_bottom)?.hide()
        builder.setView(dialogView)
        builder.setCancelable(false)
        val dialog = builder.show()
        setSecureWindow(dialog.window)
        // Swallow all key events so the dialog cannot be dismissed
        dialog.setOnKeyListener { _, _, _ ->
            true
        }
        currentDialog = dialog
    }

    /**
     * Shows a non-cancelable dialog with a positive button that is always present and a negative
     * button only when negativeActionText is given. Each button releases the dialog and then runs
     * its action. A null positiveAction just closes the dialog. showErrorDialog uses this for
     * maintenance notices that may be ignored.
     */
    fun showConfirmDialog(
        title: String?,
        message: CharSequence,
        isScrollable: Boolean,
        positiveActionText: String = getString(R.string.ok),
        positiveAction: (() -> Unit)?,
        negativeActionText: String? = null,
        negativeAction: (() -> Unit)? = null
    ) {
        releaseDialog()
        val builder = AlertDialog.Builder(this)
        val dialogView = if (isScrollable)
            layoutInflater.inflate(R.layout.dialog_scrollable_layout, null)
        else
            layoutInflater.inflate(R.layout.dialog_layout, null)
        dialogView.findViewById<TextView>(R.id.tv_dialog_title).text = title
        dialogView.findViewById<TextView>(R.id.tv_dialog_message).text = message
        dialogView.findViewById<TextView>(R.id.tv_dialog_message).movementMethod = LinkMovementMethod.getInstance()
        dialogView.findViewById<Button>(R.id.bt_dialog_positive).text = positiveActionText
        // Without negativeActionText, both the negative container and the button are hidden,
        // leaving the positive button as the single way out.
        if (negativeActionText != null) {
            dialogView.findViewById<View>(R.id.ll_dialog_negative)?.show()
            dialogView.findViewById<Button>(R.id.bt_dialog_negative).text = negativeActionText
        } else {
            dialogView.findViewById<View>(R.id.ll_dialog_negative)?.hide()
            dialogView.findViewById<View>(R.id.bt_dialog_negative)?.hide()
        }
        builder.setView(dialogView)
        builder.setCancelable(false)
        val dialog = builder.show()
        setSecureWindow(dialog.window)
        // Listeners are attached to views inside the custom layout, not to builder buttons, so
        // AlertDialog never dismisses on its own; releaseDialog does the dismissing.
        dialog.findViewById<Button>(R.id.bt_dialog_positive)?.setOnClickListener {
            releaseDialog()
            positiveAction?.invoke()
        }
        dialog.findViewById<Button>(R.id.bt_dialog_negative)?.setOnClickListener {
            releaseDialog()
            negativeAction?.invoke()
        }
        // As in showMessageDialog, keys are swallowed, so a back press does nothing and the
        // buttons are the only exit.
        dialog.setOnKeyListener { _, _, _ ->
            true
        }
        currentDialog = dialog
    }

    /**
     * Adds one button per action pair, in the order given, to ll_action_container; each button
     * closes the dialog and then runs its callback. Called with no actions, the dialog has no
     * button, is not cancelable and swallows keys, so nothing in it closes it.
     */
    @SuppressLint("InflateParams")
    fun showActionDialog(
        title: String?,
        message: CharSequence,
        isScrollable: Boolean,
        vararg action: Pair<String, () -> Unit>
    ) {
        releaseDialog()
        val builder = AlertDialog.Builder(this)
        val dialogView = if (isScrollable)
            layoutInflater.inflate(R.layout.dialog_scrollable_layout_variable, null)
        else
            layoutInflater.inflate(R.layout.dialog_layout_variable, null)
        dialogView.findViewById<TextView>(R.id.tv_dialog_title).text = title
        dialogView.findViewById<TextView>(R.id.tv_dialog_message).text = message
        dialogView.findViewById<TextView>(R.id.tv_dialog_message).movementMethod = LinkMovementMethod.getInstance()
        val actionContainer = dialogView.findViewById<LinearLayout>(R.id.ll_action_container)
        action.forEach { (actionText, actionCallback) ->
            val actionView =
                layoutInflater.inflate(R.layout.item_dialog_action, actionContainer, false)
            val actionButton = actionView.findViewById<Button>(R.id.bt_action)
            actionButton.text = actionText
            actionButton.setOnClickListener {
                releaseDialog()
                actionCallback.invoke()
            }
            actionContainer.addView(actionView)
        }
        builder.setView(dialogView)
        builder.setCancelable(false)
        val dialog = builder.show()
        setSecureWindow(dialog.window)
        dialog.setOnKeyListener { _, _, _ ->
            true
        }
        currentDialog = dialog
    }

    /**
     * Opens a date picker preset to date and reports the chosen day to onDateSelected. For
     * example, a date whose monthOfYear is 3 is passed to the picker as month 2, and a pick of
     * month index 2 comes back as a LocalDate with month 3.
     */
    fun showDatePickerDialog(
        date: LocalDate,
        onDateSelected: (LocalDate) -> Unit,
        minDate: LocalDate? = null,
        maxDate: LocalDate? = null
    ) {
        releaseDialog()

        // DatePicker months are zero-based, Joda months start at 1
        val datePickerDialog = DatePickerDialog(
            this, R.style.DatePickerTheme, { _, year, month, day ->
                onDateSelected.invoke(LocalDate(year, month + 1, day))
            }, date.year, date.monthOfYear - 1, date.dayOfMonth
        )

        // toDate() turns the LocalDate into the start of that day in the default time zone, and
        // time gives the epoch milliseconds that DatePicker bounds expect.
        minDate?.let {
            datePickerDialog.datePicker.minDate = it.toDate().time
        }
        maxDate?.let {
            datePickerDialog.datePicker.maxDate = it.toDate().time
        }

        datePickerDialog.show()
        setSecureWindow(datePickerDialog.window)

        // The identity check covers the case where this dismissal arrives after another helper has
        // replaced currentDialog; without it, this listener would close that newer dialog.
        datePickerDialog.setOnDismissListener {
            Timber.d("OnDismiss: Releasing DatePicker Dialog")
            if (currentDialog === datePickerDialog) releaseDialog()
        }

        currentDialog = datePickerDialog
    }

    /**
     * The activity window is marked secure before any content is drawn.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSecureWindow(window)
    }

    /**
     * Dismisses a dialog that is still tracked, so it does not stay attached to the destroyed
     * activity's window.
     */
    override fun onDestroy() {
        super.onDestroy()
        releaseDialog()
    }

    /**
     * Runs on every resume, including returns from other activities, so the tracker may see the
     * same activity many times.
     */
    override fun onResume() {
        super.onResume()
        screenTracker.trackActivity(this)
    }

    /**
     * This variant takes resource ids. A null title or message hides that view, an optional
     * cancelAction button is added after the other actions, and the dialog stays cancelable.
     * Buttons are added after show(); this works because dialogView is already the dialog's live
     * content.
     */
    @SuppressLint("InflateParams")
    fun showActionsDialog(
        @StringRes title: Int?,
        @StringRes message: Int?,
        actions: Array<Pair<Int, () -> Unit>>,
        cancelAction: Pair<Int, () -> Unit>? = null
    ) {
        releaseDialog()
        val builder = AlertDialog.Builder(this)
        val dialogView = layoutInflater.inflate(R.layout.dialog_layout_variable, null)
        if (title == null) {
            dialogView.findViewById<TextView>(R.id.tv_dialog_title).hide()
        } else {
            dialogView.findViewById<TextView>(R.id.tv_dialog_title).text = getString(title)
        }
        if (message == null) {
            dialogView.findViewById<TextView>(R.id.tv_dialog_message).hide()
        } else {
            dialogView.findViewById<TextView>(R.id.tv_dialog_message).text = getString(message)
        }
        builder.setView(dialogView)
        val dialog = builder.show()
        setSecureWindow(dialog.window)
        val actionContainer = dialogView.findViewById<LinearLayout>(R.id.ll_action_container)
        actions.forEach { (actionTextResId, actionCallback) ->
            val actionView =
                layoutInflater.inflate(R.layout.item_dialog_action, actionContainer, false)
            val actionButton = actionView.findViewById<Button>(R.id.bt_action)
            actionButton.text = getString(actionTextResId)
            actionButton.setOnClickListener {
                releaseDialog()
                actionCallback.invoke()
            }
            actionContainer.addView(actionView)
        }
        cancelAction?.let { (actionTextResId, actionCallback) ->
            val actionView =
                layoutInflater.inflate(R.layout.item_dialog_action, actionContainer, false)
            val actionButton = actionView.findViewById<Button>(R.id.bt_action)
            actionButton.text = getString(actionTextResId)
            actionButton.setOnClickListener {
                releaseDialog()
                actionCallback.invoke()
            }
            actionContainer.addView(actionView)
        }
        // Cancelling by back press or outside touch runs the same callback as the cancel button.
        // Without a cancelAction, cancelling only closes the dialog.
        dialog.setOnCancelListener {
            cancelAction?.let {
                releaseDialog()
                it.second.invoke()
            }
        }
        currentDialog = dialog
    }

    /**
     * For a ServerMaintenance error, the maintenance title and body are shown in one of two ways.
     * If the notice is ignorable, a confirm dialog is shown whose button runs action. Otherwise
     * showMessageDialog is used, which offers no way to close it. Any other error shows
     * errorMessage with the generic error title, or no title when showTitle is false, plus a
     * single OK button.
     */
    @SuppressLint("InflateParams")
    fun showErrorDialog(
        errorMessage: String,
        throwable: Throwable? = null,
        showTitle: Boolean = true,
        action: (() -> Unit)? = null
    ) {
        // The nested helpers call releaseDialog again; by then it finds nothing to release.
        releaseDialog()
        if (throwable is ServerException.ServerMaintenance) {
            if (throwable.localizedMaintenanceMessage.isIgnorable) {
                showConfirmDialog(
                    title = throwable.localizedMaintenanceMessage.title,
                    message = throwable.localizedMaintenanceMessage.body,
                    isScrollable = false,
                    positiveAction = action
                )
            } else {
                showMessageDialog(
                    title = throwable.localizedMaintenanceMessage.title,
                    message = throwable.localizedMaintenanceMessage.body,
                    isScrollable = false
                )
            }
        } else {
            val builder = AlertDialog.Builder(this)
            val dialogView = layoutInflater.inflate(R.layout.dialog_layout, null)
            val titleView = dialogView.findViewById<TextView>(R.id.tv_dialog_title)
            if (showTitle) {
                titleView.setText(R.string.errorTitle)
            } else {
                titleView.hide()
            }
            dialogView.findViewById<TextView>(R.id.tv_dialog_message).text = errorMessage
            dialogView.findViewById<Button>(R.id.bt_dialog_negative).hide()
            dialogView.findViewById<Button>(R.id.bt_dialog_positive).setText(R.string.ok)
            builder.setView(dialogView)
            val dialog = builder.show()
            setSecureWindow(dialog.window)
            dialog.setCanceledOnTouchOutside(true)
            // OK cancels instead of dismissing. That way the cancel listener handles both the
            // button and outside touches, and action runs once in either case.
            dialog.findViewById<Button>(R.id.bt_dialog_positive)?.setOnClickListener {
                currentDialog?.cancel()
            }
            dialog.setOnCancelListener {
                releaseDialog()
                action?.invoke()
            }
            currentDialog = dialog
        }
    }

    /**
     * With negativeActionOnCancel true, the no button cancels the dialog and the cancel listener
     * runs negativeAction, so no, back press and outside touch all take the same path. With false,
     * only the no button runs negativeAction, and cancelling closes the dialog without any
     * callback.
     */
    fun showYesNoDialog(
        title: String?,
        message: String?,
        negativeAction: () -> Unit,
        positiveAction: () -> Unit,
        positiveActionText: String = getString(R.string.yes),
        negativeActionText: String = getString(R.string.no),
        negativeActionOnCancel: Boolean = true
    ) {
        releaseDialog()
        val builder = AlertDialog.Builder(this)
        val dialogView = layoutInflater.inflate(R.layout.dialog_layout, null)
        if (title == null) {
            dialogView.findViewById<TextView>(R.id.tv_dialog_title).hide()
        } else {
            dialogView.findViewById<TextView>(R.id.tv_dialog_title).text = title
        }
        if (message == null) {
            dialogView.findViewById<TextView>(R.id.tv_dialog_message).hide()
        } else {
            dialogView.findViewById<TextView>(R.id.tv_dialog_message).text = message
        }
        dialogView.findViewById<Button>(R.id.bt_dialog_positive).text = positiveActionText
        dialogView.findViewById<Button>(R.id.bt_dialog_negative).text = negativeActionText
        builder.setView(dialogView)
        val dialog = builder.show()
        setSecureWindow(dialog.window)
        dialog.findViewById<Button>(R.id.bt_dialog_negative)?.setOnClickListener {
            if (negativeActionOnCancel) {
                dialog.cancel()
            } else {
                releaseDialog()
                negativeAction.invoke()
            }
        }
        dialog.findViewById<Button>(R.id.bt_dialog_positive)?.setOnClickListener {
            releaseDialog()
            positiveAction.invoke()
        }
        dialog.setOnCancelListener {
            if (negativeActionOnCancel) {
                releaseDialog()
                negativeAction.invoke()
            }
        }
        currentDialog = dialog
    }

    /**
     * The scroll view's own children are replaced by contentLayout, inflated straight into it.
     * removeAllViews must come first because a ScrollView may hold only one direct child.
     */
    fun showScrollableInfoDialog(
        @StringRes title: Int,
        @LayoutRes contentLayout: Int,
        @StringRes positiveActionText: Int = R.string.ok,
        positiveAction: (() -> Unit)? = null
    ) {
        releaseDialog()
        val builder = AlertDialog.Builder(this)
        val dialogView = layoutInflater.inflate(R.layout.dialog_scrollable_layout, null)
        dialogView.findViewById<TextView>(R.id.tv_dialog_title).text = getString(title)
        val content = dialogView.findViewById<ScrollView>(R.id.sv_scrollable_content)
        content.removeAllViews()
        layoutInflater.inflate(contentLayout, content, true)
        dialogView.findViewById<Button>(R.id.bt_dialog_positive).setText(positiveActionText)
        builder.setView(dialogView)
        val dialog = builder.show()
        setSecureWindow(dialog.window)
        dialog.findViewById<Button>(R.id.bt_dialog_positive)?.setOnClickListener {
            releaseDialog()
            positiveAction?.invoke()
        }
        currentDialog = dialog
    }

    /**
     * The dialog closes only through the close icon or by cancelling. Both paths release it, and
     * neither runs a callback.
     */
    fun showCloseableDialog(title: String, message: String) {
        releaseDialog()
        val builder = AlertDialog.Builder(this)
        val dialogView = layoutInflater.inflate(R.layout.dialog_with_close_cross_layout, null)
        dialogView.findViewById<TextView>(R.id.tv_dialog_title).text = title
        dialogView.findViewById<TextView>(R.id.tv_dialog_message).text = message
        dialogView.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            releaseDialog()
        }
        builder.setView(dialogView)
        val dialog = builder.show()
        setSecureWindow(dialog.window)
        dialog.setOnCancelListener {
            releaseDialog()
        }
        currentDialog = dialog
    }

    /**
     * An empty title hides the title view. positiveAction runs only from the button; cancelling
     * just closes the dialog.
     */
    fun showInfoDialog(
        title: String,
        message: String,
        positiveAction: (() -> Unit)? = null,
        @StringRes positiveActionText: Int = R.string.ok
    ) {
        releaseDialog()
        val builder = AlertDialog.Builder(this)
        val dialogView = layoutInflater.inflate(R.layout.dialog_layout, null)
        if (title.isEmpty()) {
            dialogView.findViewById<TextView>(R.id.tv_dialog_title).hide()
        } else {
            dialogView.findViewById<TextView>(R.id.tv_dialog_title).text = title
        }
        dialogView.findViewById<TextView>(R.id.tv_dialog_message).text = message
        dialogView.findViewById<Button>(R.id.bt_dialog_negative).hide()
        dialogView.findViewById<Button>(R.id.bt_dialog_positive).setText(positiveActionText)
        builder.setView(dialogView)
        val dialog = builder.show()
        setSecureWindow(dialog.window)
        dialog.findViewById<Button>(R.id.bt_dialog_positive)?.setOnClickListener {
            releaseDialog()
            positiveAction?.invoke()
        }
        dialog.setOnCancelListener {
            releaseDialog()
        }
        currentDialog = dialog
    }

    /**
     * Resolves the string resources and delegates to showYesNoDialog. A null title or message
     * stays null, so showYesNoDialog hides that view.
     */
    @SuppressLint("InflateParams")
    fun showTitledYesNoDialog(
        @StringRes title: Int?,
        @StringRes message: Int?,
        negativeAction: () -> Unit,
        positiveAction: () -> Unit,
        @StringRes positiveActionText: Int = R.string.yes,
        @StringRes negativeActionText: Int = R.string.no,
        negativeActionOnCancel: Boolean = true
    ) {
        showYesNoDialog(
            title = title?.let { getString(it) },
            message = message?.let { getString(it) },
            negativeAction = negativeAction,
            positiveAction = positiveAction,
            positiveActionText = getString(positiveActionText),
            negativeActionText = getString(negativeActionText),
            negativeActionOnCancel = negativeActionOnCancel
        )
    }

    /**
     * Does nothing when no dialog is tracked, so a second call in a row has no effect.
     */
    private fun releaseDialog() {
        currentDialog?.let {
            it.dismiss()
            currentDialog = null
        }
    }

    // Prevents screenshots and screen recording of the window content
    private fun setSecureWindow(window: Window?) {
        // Passing the flag as both the value and the mask changes only FLAG_SECURE and leaves the
        // window's other flags as they are.
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
    }

    /**
     * overridePendingTransition affects only the transition that is pending, so these four helpers
     * belong right after a startActivity or finish call.
     */
    fun applyBackwardTransition() {
        val transition = NavigationTransition.BACKWARD
        overridePendingTransition(transition.enterAnimation, transition.exitAnimation)
    }

    fun applyForwardTransition() {
        val transition = NavigationTransition.FORWARD
        overridePendingTransition(transition.enterAnimation, transition.exitAnimation)
    }

    fun applyModalOpenTransition() {
        val transition = NavigationTransition.MODAL_OPEN
        overridePendingTransition(transition.enterAnimation, transition.exitAnimation)
    }

    fun applyModalCloseTransition() {
        val transition = NavigationTransition.MODAL_CLOSE
        overridePendingTransition(transition.enterAnimation, transition.exitAnimation)
    }

}
