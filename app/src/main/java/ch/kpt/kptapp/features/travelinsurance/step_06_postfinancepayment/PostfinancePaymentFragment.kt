/*
 * Shows a payment web page inside a custom web view and hands the page's transaction result to a
 * view model. createFragment puts the URL and a view-model class into the arguments. onAttach uses
 * that class to get the view model from the factory, and setupView then loads the URL. The page's
 * alert and confirm prompts become the activity's confirm dialogs, and the transaction response
 * goes to vm.next. The Up button stays hidden from activity creation until onDestroy.
 */
package ch.kpt.kptapp.features.travelinsurance.step_06_postfinancepayment

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.base.BaseFragment
import ch.kpt.kptapp.extensions.requireBaseActivity

class PostfinancePaymentFragment : BaseFragment() {
    override fun getScreenTitle() = getString(R.string.travelinsuranceTitle)

    override fun getLayoutId() = R.layout.layout_postfinance_payment

    /**
     * Moves the web view back one page when it has history, and returns true in every case.
     */
    override fun isValid(): Boolean {
        if (wvPostfinancePayment.canGoBack()) {
            wvPostfinancePayment.goBack()
        }
        return true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireBaseActivity().supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val provider = ViewModelProvider(this, viewModelFactory)
        // Throws if the arguments are missing, as happens when the fragment is not built through
        // createFragment.
        vm = provider.get(arguments!!.getSerializable(VIEWMODEL_CLASS_KEY) as Class<out PostfinancePaymentViewModel>)
    }

    override fun onDestroy() {
        super.onDestroy()
        requireBaseActivity().supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears history and cache and blanks the page before destroy. After this the old instance
        // must not be used, so setupView assigns a fresh web view for each new view.
        wvPostfinancePayment.run {
            clearHistory()
            clearCache(true)

            loadUrl("about:blank")
            onPause()
            removeAllViews()
            pauseTimers()
            destroy()
        }
    }

    override fun setupView(view: View) {
        val uri = Uri.parse(arguments!!.getString(URL_KEY))
        wvPostfinancePayment = view.findViewById(R.id.wv_postfinance_payment)
        wvPostfinancePayment.resumeTimers() // paused for all web views when the last payment page closed
        wvPostfinancePayment.loadPaymentPage(uri,
            alert = { message, continueCallback -> requireBaseActivity().showConfirmDialog(null, message, false, positiveAction = { continueCallback() }) },
            confirm = { message, cancelCallback, acceptCallback -> requireBaseActivity().showConfirmDialog(null, message, false, positiveAction = { acceptCallback() }, negativeActionText = getString(R.string.cancel), negativeAction = { cancelCallback() }) },
            transactionResponse = { vm.next.invoke(it) })
    }

    private lateinit var vm: PostfinancePaymentViewModel
    private lateinit var wvPostfinancePayment: PostfinancePaymentWebview

    companion object {
        const val TAG = "PostfinancePaymentFragment"
        private const val URL_KEY = "BUNDLE_KEY_URL"
        private const val VIEWMODEL_CLASS_KEY = "BUNDLE_KEY_VIEWMODEL_CLASS"

        /**
         * Fills both argument keys that onAttach and setupView read with a non-null assertion.
         */
        fun createFragment(url: String, clazz: Class<out PostfinancePaymentViewModel>): Fragment = PostfinancePaymentFragment().apply {
            arguments = Bundle().apply {
                putString(URL_KEY, url)
                putSerializable(VIEWMODEL_CLASS_KEY, clazz)
            }
        }
    }
}
