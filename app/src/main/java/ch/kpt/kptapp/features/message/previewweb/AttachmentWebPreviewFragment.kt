/*
 * Shows an attachment's HTML body as a read-only preview in a WebView. newInstance stores the body
 * and date as fragment arguments, and setupView reads them back. setupView then sets the action
 * bar title, with the date as subtitle, and loads the HTML. If loading fails, the page is blanked
 * and an error dialog appears. Every touch on the WebView is swallowed, and isValid hands back
 * navigation to the view model.
 */
package ch.kpt.kptapp.features.message.previewweb

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.base.BaseFragment
import ch.kpt.kptapp.extensions.requireBaseActivity

import io.reactivex.disposables.CompositeDisposable

import timber.log.Timber

class AttachmentWebPreviewFragment : BaseFragment() {

    companion object {
        private const val ARG_BODY = "attachmentBody"
        private const val ARG_DATE = "attachmentDate"

        /**
         * Body and date are passed as fragment arguments so they are restored when the system
         * recreates the fragment.
         */
        fun newInstance(body: String, date: String): Fragment {
            val fragment = AttachmentWebPreviewFragment()
            val bundle = Bundle()
            bundle.putString(ARG_BODY, body)
            bundle.putString(ARG_DATE, date)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var vm: PreviewViewModel
    private val disposables = CompositeDisposable()

    override fun getLayoutId(): Int = R.layout.layout_chat_attachment_web_preview

    private lateinit var wvAttachmentWebPreview: WebView

    override fun getScreenTitle(): String? = null

    /**
     * clear() disposes current subscriptions but leaves the container usable if the view is
     * created again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun setupView(view: View) {
        vm = ViewModelProvider(this, viewModelFactory).get(PreviewViewModel::class.java)
        // Missing arguments fall back to empty strings, so the WebView loads an empty document
        // instead of failing.
        val body = arguments?.getString(ARG_BODY) ?: ""
        val date = arguments?.getString(ARG_DATE) ?: ""
        requireBaseActivity().apply {
            supportActionBar?.let {
                it.title = getString(R.string.msgChatAttachementInformation)
                it.subtitle = date
            }
        }
        wvAttachmentWebPreview = view.findViewById(R.id.wv_attachment_web_preview)
        wvAttachmentWebPreview.resumeTimers() // paused for all web views when a payment page closed
        wvAttachmentWebPreview.loadData(body, "text/html", "utf-8")
        wvAttachmentWebPreview.webViewClient = object : WebViewClient() {
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?,
            ) {
                super.onReceivedError(view, request, error)
                // Swapping to a blank page removes any partly rendered content before the error
                // dialog is shown.
                wvAttachmentWebPreview.loadUrl("about:blank")
                val errorMessage: String = getString(R.string.errorDocumentDownload)
                requireBaseActivity().showMessageDialog(null, errorMessage, false)
            }

        }
        // The listener returns true for each event, so the WebView never gets taps, scrolls or
        // link clicks.
        wvAttachmentWebPreview.setOnTouchListener { view, motionEvent ->
            consumeTouch(
                view,
                motionEvent
            )
        }
    }

    private fun consumeTouch(view: View?, motionEvent: MotionEvent?): Boolean {
        Timber.d("Intercepted touch event on WebView, suppress action")
        // Do nothing at all to suppress the touch event on the WebView.
        return true
    }

    /**
     * vm is lateinit and set in setupView, so this must only run after setupView; the result is
     * whatever goBack returns.
     */
    override fun isValid(): Boolean = vm.goBack.invoke()
}
