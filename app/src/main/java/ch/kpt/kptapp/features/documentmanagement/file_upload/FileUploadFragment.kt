/*
 * Shows a preview of a file chosen by URI and lets the user submit it or leave. In onAttach the
 * URI argument goes to the view model as an event. The view model caches the file and later posts
 * it, and each resulting state is drawn by handleViewState. State is observed only between
 * onResume and onPause, so handleViewState runs only in that window. The Next button sends the
 * submit event, and Back, a finished upload or a dismissed error ends the flow through the view
 * model's finishFlow callback.
 */
package ch.kpt.kptapp.features.documentmanagement.file_upload

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.View
import android.widget.ImageButton
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.cache.CachedFileManager.CachedFile
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.base.BaseFragment
import ch.kpt.kptapp.common.KPTButton
import ch.kpt.kptapp.common.views.ZoomablePdfView
import ch.kpt.kptapp.extensions.errorMessage
import ch.kpt.kptapp.extensions.requireDialogActivity
import ch.kpt.kptapp.extensions.show
import ch.kpt.kptapp.extensions.showSuccessWithDelay
import io.reactivex.disposables.CompositeDisposable

class FileUploadFragment : BaseFragment() {

    private lateinit var viewModel: FileUploadViewModel
    private lateinit var previewView: ZoomablePdfView
    private lateinit var nextButton: KPTButton
    private val disposables = CompositeDisposable()
    private val handler = Handler(Looper.getMainLooper())

    companion object Factory {
        private const val FILE_URI_KEY = "key.file.uri"
        // The URI may be null; it is stored under FILE_URI_KEY and read back in onAttach.
        fun newInstance(uri: Uri?): Fragment = FileUploadFragment().also {
            it.arguments = Bundle().apply {
                putParcelable(FILE_URI_KEY, uri)
            }
        }
    }

    override fun getScreenTitle(): String
        = getString(R.string.scanDocumentTitle)
    override fun getLayoutId(): Int
        = R.layout.layout_file_check

    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel = ViewModelProvider(this, viewModelFactory).get(FileUploadViewModel::class.java)
        // The event is sent before setupView has run. Its resulting state is only drawn after
        // onResume subscribes. A missing URI reaches the view model as null and comes back as
        // ErrorState.
        val fileUri = arguments?.getParcelable<Parcelable>(FILE_URI_KEY) as? Uri
        viewModel.sendEvent(FileUploadEvent.ProceedUriToFileEvent(fileUri))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The cache is cleared here rather than in onDestroyView because submitScan still needs
        // the cached scan file while the fragment exists.
        viewModel.cleanUp()
    }

    override fun onPause() {
        super.onPause()
        // This drops the state subscription so no UI is touched while paused. onResume adds a
        // fresh one.
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        disposables.add(viewModel.subscribeStateFunction { handleViewState(it) })
    }

    override fun setupView(view: View) {
        previewView = view.findViewById(R.id.iv_file_preview)
        nextButton = view.findViewById(R.id.bt_next)
        // Next stays disabled until InitialState arrives, so a submit cannot start before a file
        // is cached.
        nextButton.isEnabled = false
        nextButton.setOnClickListener { onNextClicked(it) }
        val goBackButton: ImageButton = view.findViewById(R.id.ib_go_back)
        goBackButton.setOnClickListener { onBackClicked(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun isValid(): Boolean = false

    private fun handleViewState(state: FileUploadState): Unit = when (state) {
        is FileUploadState.InitialState -> showPreview(state.cachedFile)
        is FileUploadState.LoadingState -> loading()
        is FileUploadState.ErrorState -> showError(state.t)
        is FileUploadState.ReadyState -> finishUpload()
    }

    private fun showPreview(cachedFile: CachedFile) {
        nextButton.isEnabled = true
        // If the cached file has no bitmap, nothing is shown, but Next is still enabled.
        cachedFile.peekBitmap()?.let { bitmap ->
            if (ViewCompat.isAttachedToWindow(previewView)) {
                previewView.setImageBitmap(bitmap)
                previewView.show()
                // The moveTo call is posted to the main looper so it runs after the work already
                // queued there, such as layout.
                handler.post { previewView.moveTo(0f, 0f) }
            } else {
                previewView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        // The listener removes itself first, so the preview is set up only once.
                        previewView.removeOnAttachStateChangeListener(this)
                        previewView.setImageBitmap(bitmap)
                        previewView.show()
                        handler.post { previewView.moveTo(0f, 0f) }
                    }

                    override fun onViewDetachedFromWindow(v: View) {
                    }
                })
            }
        }
    }

    private fun onNextClicked(view: View) {
        // This event makes the view model build and post the scan from the cached file.
        viewModel.sendEvent(FileUploadEvent.NoUriToFileEvent)
    }

    private fun onBackClicked(view: View) {
        viewModel.finishFlow(false)
    }

    private fun loading() {
        nextButton.displayLoading()
    }

    private fun finishUpload() {
        // The flow ends with true only after the success display's delay has passed.
        nextButton.showSuccessWithDelay { viewModel.finishFlow(true) }
    }

    private fun showError(err: Throwable) {
        nextButton.displayEditMode()
        // Dismissing the error dialog ends the flow with false.
        requireDialogActivity().showErrorDialog(errorMessage(err, requireContext()), err) {
            viewModel.finishFlow(false)
        }
    }
}
