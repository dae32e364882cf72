/*
 * Decodes a Base64 scan image from the view model into a zoomable view, where the user can delete
 * it, add another scan from the menu, or cancel the whole scan after a yes/no dialog. Add and
 * cancel requests go to the host context, which must implement CheckListener. onCreateOptionsMenu
 * compares the scan count with the limit read in onAttach to pick the menu and badge the add icon.
 * onResume offers to cancel when no scan exists, and otherwise reveals the image after a delay and
 * subscribes to view states; onPause undoes both.
 */
package ch.kpt.kptapp.features.documentscan.step_02_check

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.text.TextPaint
import android.util.Base64
import android.util.TypedValue
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageButton
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.base.BaseActivity
import ch.kpt.kptapp.base.BaseFragment
import ch.kpt.kptapp.common.views.ZoomableImageView
import ch.kpt.kptapp.extensions.colorOf
import ch.kpt.kptapp.extensions.errorMessage
import ch.kpt.kptapp.extensions.requireHostActivity
import io.reactivex.disposables.CompositeDisposable

class DocumentScanCheckFragment : BaseFragment() {

  companion object {

    fun newInstance(): Fragment = DocumentScanCheckFragment()
  }

  override fun getLayoutId(): Int = R.layout.layout_check_scan

  override fun getScreenTitle(): String = getString(R.string.scanDocumentTitle)

  /**
   * Holds the scan limit, not the number of scans taken, and is set only in onAttach.
   */
  private var scanCount: Int = 0
  private lateinit var vm: DocumentScanCheckViewModel

  private lateinit var ivScanResult: ZoomableImageView
  private lateinit var btDeleteScan: ImageButton

  private var listener: CheckListener? = null
  private val handler = Handler(Looper.getMainLooper())

  /**
   * Filled in onResume and cleared in onPause, so the state subscription lives only while the
   * fragment is resumed.
   */
  private val disposables = CompositeDisposable()

  interface CheckListener {
    fun onAddScan()
    fun onCancelScan()
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)

    setHasOptionsMenu(true)

    // error() throws IllegalStateException, so attaching to a host without CheckListener fails at
    // once.
    listener = context.let { it as? CheckListener } ?: error("Context using this Fragment must implement ${CheckListener::class.java}")

    vm = ViewModelProvider(this, viewModelFactory).get(DocumentScanCheckViewModel::class.java)
    scanCount = vm.getScanLimit()
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    val scanNumber = vm.getScanNumber()
    inflater.inflate(menuResFor(scanNumber), menu)

    // This range includes the limit, unlike menuResFor's 2 until limit: with a limit of 5, counts
    // 2 to 5 get a number badge.
    if (scanNumber in 2..scanCount) {
      val addScanitem = menu.findItem(R.id.action_add_scan)
      val number = scanNumber
      val drawIcon = drawScanNumber(number, addScanitem?.icon)

      if (drawIcon != null) {
        menu.findItem(R.id.action_add_scan)?.icon = BitmapDrawable(resources, drawIcon)
      }
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean =
      when (item.itemId) {
        R.id.action_add_scan -> {
          listener?.onAddScan()
          true
        }
        else -> false
      }

  override fun onPause() {
    super.onPause()
    disposables.clear()
    setResultVisible(false)
  }

  override fun onResume() {
    super.onResume()

    // Check if there are no scan and show confirmation dialog
    if (vm.getScanNumber() == 0) {
      confirmCancel()
    } else {
      // Waits the configured fragment animation duration plus 200 ms, so a 300 ms animation
      // reveals the image after 500 ms.
      handler.postDelayed({ setResultVisible(true) }, (resources.getInteger(R.integer.fragment_animation_duration) + 200).toLong())

      disposables.add(vm.subscribeStateFunction(::handleViewState))
    }
  }

  override fun setupView(view: View) {
    val swappedBytes = vm.getScanImage()

    ivScanResult = view.findViewById(R.id.iv_scan_result)
    btDeleteScan = view.findViewById(R.id.bt_delete_scan)
    ivScanResult.setImageBitmap(decodeScanImage(swappedBytes))
    // Deleting the shown scan is followed directly by an add request to the host.
    btDeleteScan.setOnClickListener {
      vm.deleteScan()
      listener?.onAddScan()
    }
    requireHostActivity().supportActionBar?.let {
      it.setHomeAsUpIndicator(R.drawable.nav_back_button)
      it.show()
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  /**
   * Always returns true right after opening the dialog, and the user's answer does not change the
   * result.
   */
  override fun isValid(): Boolean {
    confirmCancel()
    return true
  }

  private fun confirmCancel() {
    requireHostActivity().showTitledYesNoDialog(
        title = R.string.scanDocumentCancelTitle,
        message = R.string.scanCancelText,
        negativeAction = {},
        positiveAction = {
          vm.discardScan()
          listener?.onCancelScan()
        })
  }

  private fun handleViewState(state: DocumentScanCheckState) {
    if (state is DocumentScanCheckState.ErrorState) {
      showError(state.t)
    }
  }

  /**
   * The cast throws if the fragment has no activity or the host is not a BaseActivity.
   */
  private fun showError(e: Throwable) {
    (activity as BaseActivity).showErrorDialog(errorMessage(e, requireContext()), e)
  }

  // region Visual Helpers

  // The menu variant depends on how the scan count relates to the scan limit
  private fun menuResFor(scanNumber: Int): Int =
      when {
        scanNumber == 1 -> R.menu.menu_scan_result_base
        // With a limit of 5, counts 2 to 4 get the notification menu and exactly 5 gets the
        // disabled one; counts of 0 or above 5 fall back to base.
        scanNumber in 2 until scanCount -> R.menu.menu_scan_result_notification
        scanNumber == scanCount -> R.menu.menu_scan_result_disabled
        else -> R.menu.menu_scan_result_base
      }

  /**
   * Base64.decode throws IllegalArgumentException on malformed text, while bytes that are not an
   * image make decodeByteArray return null.
   */
  private fun decodeScanImage(base64Image: String?): Bitmap? {
    return base64Image?.let { swappedBytesValue ->
      val decodedBytes = Base64.decode(swappedBytesValue, Base64.DEFAULT)
      BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
    }
  }

  private fun drawScanNumber(scanNumber: Int, icon: Drawable?): Bitmap? {
    if (icon == null) {
      return null
    }

    // The icon must be a BitmapDrawable, and any other drawable type makes this cast throw.
    val realBitmap = (icon as BitmapDrawable).bitmap
    // Canvas needs a mutable bitmap, so drawing happens on a copy and the menu resource's bitmap
    // stays untouched.
    val bitmap = realBitmap.copy(Bitmap.Config.ARGB_8888, true)
    val canvas = Canvas(bitmap)

    val textPaint = TextPaint()
    textPaint.isAntiAlias = true
    val typeface = ResourcesCompat.getFont(requireContext(), R.font.helvetica_neue_lstd_roman)
    textPaint.typeface = typeface
    val textSize = 8f
    val xPos = 20f
    val yPos = 6.5f
    // Text size is in sp and follows the font scale, while positions are in dp; at density 2 and
    // scale 1 this gives 16 px text around (40, 13) px.
    val pixelTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, resources.displayMetrics)
    val pixelXPos = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, xPos, resources.displayMetrics)
    val pixelYPos = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, yPos, resources.displayMetrics)
    textPaint.textSize = pixelTextSize
    textPaint.color = colorOf(requireContext(), R.color.kpt_anthracite)

    val text = scanNumber.toString()
    val bounds = Rect()

    textPaint.getTextBounds(text, 0, text.length, bounds)

    // x centres the measured text width on pixelXPos, and y lowers the baseline by half the glyph
    // height to centre the digits on pixelYPos.
    val x: Float = pixelXPos - (textPaint.measureText(text) / 2.0f)
    val y = pixelYPos + (bounds.height() / 2.0f)

    canvas.drawText(text, x, y, textPaint)

    return bitmap
  }

  private fun setResultVisible(visible: Boolean) {
    // INVISIBLE rather than GONE keeps the views' layout space, so revealing them does not shift
    // the layout.
    ivScanResult.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    btDeleteScan.visibility = if (visible) View.VISIBLE else View.INVISIBLE
  }

  // endregion
}
