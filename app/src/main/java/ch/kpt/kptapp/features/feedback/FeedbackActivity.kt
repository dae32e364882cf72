/*
 * Shows a feedback form with topic, name, email and message fields and forwards a completed form
 * to FeedbackViewModel as an upload event. In onCreate, a combined text-change stream keeps the
 * submit button enabled only while a topic and a message are present, the name passes its
 * validator and the email is valid or blank. The chosen topic's index lives in the topic field's
 * tag, which buildFeedback reads back to pick the FeedbackTopic. While resumed, the activity
 * subscribes to the view model's states and drives the submit button's look from them. Errors open
 * a dialog whose retry sends RetryAction.
 */
package ch.kpt.kptapp.features.feedback

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputEditText
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.base.BaseActivity
import ch.kpt.kptapp.common.KPTButton
import ch.kpt.kptapp.common.validation.InputValidator2
import ch.kpt.kptapp.extensions.errorMessage
import ch.kpt.kptapp.extensions.getTextOrNull
import ch.kpt.kptapp.extensions.getTrimmedText
import ch.kpt.kptapp.features.feedback.domain.model.Feedback
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import app.topic.FeedbackTopic

class FeedbackActivity : BaseActivity() {

    lateinit var vm: FeedbackViewModel

    /**
     * Lives from onCreate to onDestroy and holds the form validation subscription.
     */
    private val destroyDisposables = CompositeDisposable()
    /**
     * Cleared on every pause, so view states are rendered only between onResume and onPause.
     */
    private val pauseDisposables = CompositeDisposable()

    /**
     * Picker positions and the index stored in the topic tag both refer to positions in this list.
     */
    private val topics = FeedbackTopic.values().toList()

    // The views of activity_feedback, looked up as kotlinx.android.synthetic did
    private val et_topic get() = findCachedView(R.id.et_topic) as TextInputEditText
    private val et_name get() = findCachedView(R.id.et_name) as TextInputEditText
    private val et_email_address get() = findCachedView(R.id.et_email_address) as TextInputEditText
    private val et_message get() = findCachedView(R.id.et_message) as TextInputEditText
    private val bt_next get() = findCachedView(R.id.bt_next) as KPTButton

    companion object {
        fun createIntent(ctx: Context) = Intent(ctx, FeedbackActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback)

        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.nav_back_button)
        }

        // The click handlers and onResume use vm, so it is assigned here before any of them can
        // run.
        vm = ViewModelProvider(this, viewModelFactory)[FeedbackViewModel::class.java]

        et_topic.setOnClickListener { showTopicPicker(it) }

        // combineLatest re-evaluates whenever any of the four sources emits, once each has emitted
        // at least once. A value that is not a Boolean counts as invalid. Example: a topic picked,
        // a name filled, a blank email and an empty message give [true, true, true, false], which
        // disables the button.
        destroyDisposables.add(Observable.combineLatest(
                arrayOf(
                        RxTextView.textChanges(et_topic).map { it.isNotBlank() },
                        InputValidator2.notEmpty(et_name),
                        InputValidator2.emailOrBlank(et_email_address),
                        RxTextView.textChanges(et_message).map { it.isNotBlank() }
                )
        ) { s: Array<out Any> -> s.all { it as? Boolean ?: false } }
                .subscribe { updateSubmitButton(it) })

        bt_next.setOnClickListener { onSubmitClick(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyDisposables.dispose()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        pauseDisposables.clear()
    }

    override fun onResume() {
        super.onResume()
        pauseDisposables.add(vm.subscribeStateFunction(::renderViewState))
    }

    private fun buildFeedback(): Feedback {
        // The cast relies on submit being enabled only when the topic text is non-blank. That text
        // is set only by the picker, right after it stores the index in the tag.
        val topic = topics[et_topic.tag as Int]
        val message = et_message.getTrimmedText()
        val name = et_name.getTextOrNull()
        val emailAddress = et_email_address.getTextOrNull()
        return Feedback(topic, message, name, emailAddress)
    }

    private fun showTopicPicker(@Suppress("UNUSED_PARAMETER") v: View?) {
        val options = topics.map { getString(it.getStringResId()) }.toTypedArray()
        // Preselects the previous choice, or the first topic when none has been picked yet.
        val currentOptionIndex = (et_topic.tag as? Int) ?: 0
        showListDialog(
                R.string.topicPlaceholder,
                options,
                { selected ->
                    et_topic.run {
                        // The tag is written before the text, so buildFeedback already finds the
                        // index when the text change enables submit.
                        tag = selected
                        when (selected) {
                            0 -> setText(getString(topics[0].getStringResId()))
                            1 -> setText(getString(topics[1].getStringResId()))
                        }
                    }
                },
                null,
                currentOptionIndex
        )
    }

    private fun updateSubmitButton(isValid: Boolean) {
        bt_next.isEnabled = isValid
    }

    private fun onSubmitClick(@Suppress("UNUSED_PARAMETER") v: View?) {
        vm.sendEvent(FeedbackAction.UploadFeedbackEvent(buildFeedback()))
    }

    private fun renderViewState(state: FeedbackViewState) {
        Timber.d("Rendering new FeedbackViewState: $state")
        // Loading and error both return the button to edit mode. Uploading switches it to its
        // loading look, and sent shows success.
        when (state) {
            is FeedbackViewState.LoadingState -> showLoading()
            is FeedbackViewState.UploadingState -> showUploading()
            is FeedbackViewState.SentState -> showSent()
            is FeedbackViewState.ErrorState -> showError(state.throwable)
        }
    }

    private fun showError(e: Throwable) {
        bt_next.showEditMode()
        // The dialog's retry sends RetryAction, which the view model maps to LoadingState rather
        // than uploading again, so the user submits once more.
        showErrorDialog(e.errorMessage(this), e) {
            vm.sendEvent(FeedbackAction.RetryAction)
        }
    }

    private fun showSent() {
        // Show the success state on the button, then report success after a short delay
        bt_next.showSuccess()
        // Each time SentState is rendered, the success callback is scheduled for one second later.
        vm.notifySuccessDelayed()
    }

    private fun showLoading() {
        bt_next.showEditMode()
    }

    private fun showUploading() {
        bt_next.showLoading()
    }
}
