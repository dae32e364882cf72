/*
 * Inflates the scan help layout through its view binding and lets the close icon dismiss the
 * dialog.
 */
package scanhelp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.ui.binding.DirectScanHelpBinding

/** Help dialog of the document scanner; the close icon dismisses it. */
class DocumentScanHelpFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned view itself.
        val binding = DirectScanHelpBinding.inflate(inflater, container, false)
        binding.ivCloseHelp.setOnClickListener { dismiss() }
        return binding.root
    }
}
