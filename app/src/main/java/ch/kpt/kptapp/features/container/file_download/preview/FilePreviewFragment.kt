/*
 * Shows a downloaded file. Each time the view is created, the fragment sends ViewCreated to
 * FilePreviewViewModel and renders every FilePreviewState it receives through a subscription. A
 * bitmap state puts the image in the zoomable view. A file that cannot be shown brings up the
 * empty-state layout and hands the file to the view model to share. The download menu item sends
 * DownloadClicked. The subscription is held in disposables, which is cleared on back press and
 * when the view is destroyed. Destroying the view also clears the view model's cache.
 */
package ch.kpt.kptapp.features.container.file_download.preview

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.base.DIBaseActivity
import ch.kpt.kptapp.base.BaseFragment
import ch.kpt.kptapp.common.views.ZoomablePdfView
import ch.kpt.kptapp.extensions.errorMessage
import ch.kpt.kptapp.extensions.hide
import ch.kpt.kptapp.extensions.requireDialogActivity
import ch.kpt.kptapp.extensions.show
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import timber.log.Timber

class FilePreviewFragment: BaseFragment() {

    /**
     * Null until the options menu has been inflated.
     */
    private var downloadMenuItem: MenuItem? = null
    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Posts the zoom reset onto the main thread so it runs after the current message, once the new
     * bitmap has been set.
     */
    private val mainHandler: Handler = Handler(Looper.getMainLooper())
    private lateinit var viewModel: FilePreviewViewModel

    private lateinit var emptyStateLayout: LinearLayout
    private lateinit var previewView: ZoomablePdfView
    private lateinit var previewContainer: FrameLayout

    override fun getLayoutId(): Int = R.layout.layout_file_preview

    override fun isValid(): Boolean = false

    override fun getScreenTitle(): String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        setHasOptionsMenu(true)
        // The view model is scoped to this fragment, so the same instance and its state survive a
        // configuration change.
        viewModel = ViewModelProvider(this, viewModelFactory)[FilePreviewViewModel::class.java]
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_preview, menu)

        downloadMenuItem = menu.findItem(R.id.menu_action_download)
    }

    override fun onDestroyView() {
        // Clearing first stops handleViewState from touching views that are about to be released.
        disposables.clear()
        super.onDestroyView()
        viewModel.clearCache()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_action_download -> {
                viewModel.sendEvent(FilePreviewEvent.DownloadClicked)
                // Returning true consumes the tap. Any other item returns false and is left to
                // other handlers.
                return true
            }
            else -> false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A recreated view sends this again, so it asks for a fresh state instead of relying on
        // the old views.
        viewModel.sendEvent(FilePreviewEvent.ViewCreated)
    }

    override fun setupView(view: View) {
        emptyStateLayout = view.findViewById(R.id.ll_preview_empty_state)
        previewView = view.findViewById(R.id.iv_file_preview)
        previewContainer = view.findViewById(R.id.preview_container)

        (activity as DIBaseActivity).supportActionBar?.apply {
            setIcon(R.drawable.selector_download)
        }

        // The disposable is kept so that clearing disposables ends delivery to handleViewState.
        disposables.add(viewModel.subscribeStateFunction(::handleViewState))

        // This callback is bound to the fragment's lifecycle. It removes itself before calling
        // onBackPressed again. Otherwise that call would reach this same callback through the
        // dispatcher and loop forever, instead of falling through to the activity's default back
        // behaviour.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                disposables.clear()
                this.remove()
                requireActivity().onBackPressed()
            }
        })
    }

    private fun handleViewState(state: FilePreviewState) {
        Timber.d("receive new state: ${state::class.java.simpleName}")
        // Loading changes nothing on screen. ShareState shares at once without touching any views.
        when (state) {
            is FilePreviewState.Loading -> Unit
            is FilePreviewState.InitialState -> showBitmap(state.bitmap, state.title, state.subtitle)
            is FilePreviewState.FileNotPresentableState -> showFile(state.file, state.title, state.subtitle)
            is FilePreviewState.ShareState -> viewModel.shareFile(state.file)
            is FilePreviewState.ErrorState -> handleError(state.t)
        }
    }

    private fun handleError(e1: Throwable) {
        Timber.e(e1, "Error State occurred")
        requireDialogActivity().showErrorDialog(errorMessage(e1, requireContext()), e1)
    }

    private fun showFile(file: File, title: String?, subtitle: String?) {
        requireDialogActivity().supportActionBar?.let {
            // A null title or subtitle becomes an empty string, so text left over from an earlier
            // file is cleared.
            it.title = title ?: ""
            it.subtitle = subtitle ?: ""
        }

        emptyStateLayout.show()
        previewContainer.hide()

        // Share the file once the fragment's view is attached to a window
        view?.let {
            // If the view is already attached, the file is shared at once. If not, a one-shot
            // listener removes itself on attachment, so the file is shared exactly once. If the
            // view is null, nothing is shared.
            if (ViewCompat.isAttachedToWindow(it)) viewModel.shareFile(file)
            else it.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewDetachedFromWindow(view: View) = Unit
                override fun onViewAttachedToWindow(view: View) {
                    it.removeOnAttachStateChangeListener(this)
                    viewModel.shareFile(file)
                }
            })
        }
    }

    private fun showBitmap(bitmap: Bitmap, title: String?, subtitle: String?) {
        requireDialogActivity().supportActionBar?.let {
            it.title = title ?: ""
            it.subtitle = subtitle ?: ""
        }

        // Same attach-or-wait pattern as showFile: the bitmap and zoom reset are applied only once
        // previewView is in a window.
        if (ViewCompat.isAttachedToWindow(previewView)) {
            previewView.setImageBitmap(bitmap)
            mainHandler.post {
                // Scrolls back to the top-left corner so a new image is not shown at the pan
                // offset left by the previous one.
                previewView.moveTo(x = 0f, y = 0f)
            }
        }
        else
            previewView.addOnAttachStateChangeListener(object: View.OnAttachStateChangeListener{
                override fun onViewAttachedToWindow(view: View) {
                    previewView.removeOnAttachStateChangeListener(this)
                    previewView.setImageBitmap(bitmap)
                    mainHandler.post {
                        previewView.moveTo(x = 0f, y = 0f)
                    }
                }
                override fun onViewDetachedFromWindow(view: View) = Unit

            })
    }

    companion object Factory {
        /**
         * Tag string for identifying this fragment.
         */
        const val TAG = "FilePreviewFragment"
        fun create(): FilePreviewFragment {
            return FilePreviewFragment()
        }
    }
}
