/*
 * Runs the terms-of-service step of the login flow: setupView binds the views and the view model,
 * onResume sends a start event and subscribes handleState to login states, and onPause drops that
 * subscription. A RetrieveTermsOfServiceState brings HTML that is Base64-encoded and shown in the
 * WebView. Ticking the checkbox enables the next button, and clicking that button sends the next
 * event. A DataState plays the button's success animation and then asks the view model for the
 * next auth step; FinishedState switches the button to loading, and any other state goes to
 * handleError. Because vm and btNext are lateinit, setupView has to have run before onResume or
 * any state is handled.
 */
package ch.kpt.kptapp.features.login.terms_of_service

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.common.KPTButton
import ch.kpt.kptapp.common.types.IAMNextAuthStep
import ch.kpt.kptapp.extensions.colorOf
import ch.kpt.kptapp.extensions.hide
import ch.kpt.kptapp.extensions.show
import ch.kpt.kptapp.extensions.showSuccessWithDelay
import ch.kpt.kptapp.features.login.IamLoginBaseFragment

import auth.events.AuthEvent
import auth.events.LoginState
import auth.events.LoginState.FinishedState
import auth.events.LoginState.RetrieveTermsOfServiceState

import io.reactivex.disposables.CompositeDisposable

import timber.log.Timber

class TermsOfServiceFragment : IamLoginBaseFragment() {

    /**
     * Holds the state subscription only from onResume to onPause, so states that arrive while the
     * fragment is paused are not handled here.
     */
    private val disposables = CompositeDisposable()
    private lateinit var vm: TermsOfServiceViewModel
    private lateinit var wvContent: WebView
    private lateinit var tvFooter: TextView
    private lateinit var pbContentLoader: ProgressBar
    private lateinit var btNext: KPTButton

    companion object {
        fun createFragment(): Fragment = TermsOfServiceFragment()
    }

    override fun onPause() {
        super.onPause()
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        hideKeyboard()
        vm.sendEvent(AuthEvent.NoDataEvent7)
        // The returned disposable is cleared again in onPause, so each resume makes exactly one
        // live subscription.
        disposables.add(vm.subscribeStateFunction(this::handleState))
    }

    override fun getScreenTitle(): String? = null

    override fun setupView(view: View) {
        vm = ViewModelProvider(this, viewModelFactory).get(TermsOfServiceViewModel::class.java)
        val termsTextView = view.findViewById<TextView>(R.id.tv_terms_of_service)
        setLinkText(termsTextView, R.string.iamLoginTermsOfServicesTeaserText,
            R.string.iamLoginTermsOfServicesTermsOfServicesText) {
            vm.goToWebsite(getString(R.string.iamLoginTermsOfServicesTermsOfServicesLinkText))
        }
        wvContent = view.findViewById(R.id.wv_content)
        tvFooter = view.findViewById(R.id.tv_footer)
        pbContentLoader = view.findViewById(R.id.pb_content_loader)

        val checkBox = view.findViewById<CheckBox>(R.id.cb_accept_terms_of_service)
        checkBox.setOnCheckedChangeListener(this::onTermsCheckedChanged)

        btNext = view.findViewById(R.id.bt_next)
        btNext.setOnClickListener(this::onNextClicked)
    }

    private fun onNextClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        hideKeyboard()
        vm.sendEvent(AuthEvent.NoDataEvent8)
    }

    override fun isValid(): Boolean = false

    override fun getLayoutId(): Int = R.layout.layout_login_terms_of_service

    private fun onTermsCheckedChanged(@Suppress("UNUSED_PARAMETER") button: CompoundButton, isChecked: Boolean) {
        // The button is usable only while the box is ticked; unticking disables it again.
        btNext.isEnabled = isChecked
    }

    private fun handleState(state: LoginState) {
        Timber.i("handle State $state")
        btNext.refreshMode()
        when(state) {
            is RetrieveTermsOfServiceState -> showHtml(state.disclaimerText)
            is FinishedState -> resetNextButton()
            is LoginState.DataState -> proceedWithStep(state.nextAuthStep)
            else -> handleError(state, vm)
        }
    }

    private fun showHtml(html: String) {
        pbContentLoader.hide()
        // Base64 makes loadData take characters such as '#' and '%' literally instead of as URL
        // syntax; toByteArray encodes as UTF-8.
        val data = Base64.encodeToString(html.toByteArray(), Base64.NO_PADDING)
        wvContent.resumeTimers() // paused for all web views when a payment page closed
        wvContent.loadData(data, "text/html", "base64")
        wvContent.show()
        tvFooter.show()
    }

    /**
     * The link text must appear inside the teaser text. Example: text "Read the terms" with link
     * "terms" gives start 9 and end 14. If the link text is missing, indexOf returns -1 and
     * setSpan throws.
     */
    private fun setLinkText(textView: TextView, @StringRes textRes: Int, @StringRes linkTextToFind: Int, action: () -> Unit) {
        val text = getString(textRes)
        val spannableString = SpannableString(text)

        val placeLink = getString(linkTextToFind)
        val start = spannableString.indexOf(placeLink)
        val end = start + placeLink.length
        val clickableSpan = TermsLinkSpan(action)
        // Only the first match gets the click and colour spans, both over the same range.
        spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val foregroundColorSpan = ForegroundColorSpan(colorOf(requireContext(), R.color.kpt_red))
        spannableString.setSpan(foregroundColorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        textView.setText(spannableString, TextView.BufferType.SPANNABLE)
        // Without LinkMovementMethod, taps never reach the ClickableSpan.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun resetNextButton() {
        btNext.displayLoading()
    }

    private fun proceedWithStep(nextAuthStep: IAMNextAuthStep?) {
        // The step, even when null, is handed on only after the success animation's delay.
        btNext.showSuccessWithDelay { vm.nextStep(nextAuthStep) }
    }

    /**
     * Forwards a tap on the linked passage to the lambda given by setLinkText.
     */
    private class TermsLinkSpan(private val action: () -> Unit) : ClickableSpan() {
        override fun onClick(widget: View) {
            Timber.i("onClick text passage")
            action.invoke()
        }
    }
}
