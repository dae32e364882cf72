/*
 * A WebView that opens a payment page whose own query names the accept, decline and cancel return
 * URLs. It enables JavaScript and routes the page's alert and confirm dialogs to caller-supplied
 * callbacks. When the page navigates to one of the return URLs, it hands that URL's query string
 * back instead of loading it. Navigation to the insurer's site host is suppressed. A small
 * id-to-View cache speeds up repeated child lookups.
 */
package ch.kpt.kptapp.features.travelinsurance.step_06_postfinancepayment

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import timber.log.Timber

class PostfinancePaymentWebview : WebView {

    private val viewCache = mutableMapOf<Int, View>()

    constructor(ctx: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(ctx, attrs, defStyleAttr, defStyleRes)
    constructor(ctx: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(ctx, attrs, defStyleAttr, 0)
    constructor(ctx: Context, attrs: AttributeSet?) : this(ctx, attrs, 0, 0)
    constructor(ctx: Context) : this(ctx, null, 0, 0)

    fun clearViewCache() = viewCache.clear()

    /**
     * Only found views are cached, so an id that was missing is looked up again next time; call
     * clearViewCache when the children change so stale views are dropped.
     */
    fun findCachedView(id: Int) = viewCache[id] ?: findViewById<View?>(id)?.also { viewCache[id] = it }

    @SuppressLint("SetJavaScriptEnabled")
    fun loadPaymentPage(uri: Uri, alert: (String, () -> Unit) -> Unit, confirm: (String, () -> Unit, () -> Unit) -> Unit, transactionResponse: (String) -> Unit) {
        with(settings) {
            val acceptUrlKey = "ACCEPTURL"
            val declineUrlKey = "DECLINEURL"
            val cancelUrlKey = "CANCELURL"

            // getQueryParameter returns the decoded value, or null if the key is absent; for
            // example, ACCEPTURL=ok-page yields "ok-page".
            val acceptUrl = uri.getQueryParameter(acceptUrlKey)
            val declineUrl = uri.getQueryParameter(declineUrlKey)
            val cancelUrl = uri.getQueryParameter(cancelUrlKey)
            with(Timber.asTree()) {
                d("Looking for: $acceptUrlKey: $acceptUrl")
                d("Looking for: $declineUrlKey: $declineUrl")
                d("Looking for: $cancelUrlKey: $cancelUrl")
            }

            // Both clients are installed before loadUrl so that the first navigation is already
            // covered.
            javaScriptEnabled = true
            webChromeClient = DialogChromeClient(alert, confirm)
            webViewClient = RedirectInterceptClient(acceptUrl, declineUrl, cancelUrl, transactionResponse)
            loadUrl(uri.toString())
        }
    }

    class DialogChromeClient(private val alert: (String, () -> Unit) -> Unit, private val confirm: (String, () -> Unit, () -> Unit) -> Unit) : WebChromeClient() {

        override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
            alert(message, { result.confirm() })
            // Returning true suppresses the default dialog, and the JavaScript call waits until
            // the callback confirms the result.
            return true
        }

        override fun onJsConfirm(view: WebView, url: String, message: String, result: JsResult): Boolean {
            // A JavaScript confirm() returns false through cancel() and true through confirm().
            confirm(message, { result.cancel() }, { result.confirm() })
            return true
        }

        override fun onJsPrompt(view: WebView, url: String, message: String, defaultValue: String, result: JsPromptResult): Boolean {
            throw NotImplementedError("onJsPrompt in PostfinancePaymentFragment is not implemented!")
        }
    }

    /** Intercepts redirects to the accept, decline or cancel URL and passes their query string to the
     * transactionResponse callback. Redirects to the company website are blocked. */
    class RedirectInterceptClient(private val acceptUrl: String?, private val declineUrl: String?, private val cancelUrl: String?, private val transactionResponse: (String) -> Unit) : WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val targetUrl = request?.url ?: throw IllegalArgumentException("Url was null")

            val urlString = targetUrl.toString()
            // This is a prefix match, so a return URL with extra path or query still matches; for
            // example, acceptUrl "A" and target "A?STATUS=5" pass "STATUS=5" on, still
            // percent-encoded.
            if (urlString.startsWith(acceptUrl!!) || urlString.startsWith(declineUrl!!) || urlString.startsWith(cancelUrl!!)) {
                with(Timber.asTree()) {
                    d("Intercepted URL: $targetUrl")

                    val queryParams = targetUrl.encodedQuery!!
                    d("Intercepted QueryParams: $queryParams")

                    transactionResponse(targetUrl.encodedQuery!!)
                }
                // Returning true keeps the WebView from loading the return URL itself.
                return true
            }

            // Block opening of any URL that contains the company website host
            if (urlString.contains("www.insurer.example")) {
                Timber.d("Blocked redirect to www.insurer.example")
                return true
            }

            // Any other URL loads normally in this WebView.
            return false
        }
    }
}
