package scaninstruction

import androidx.fragment.app.Fragment

/** The direct-scan instruction screen; only ScreenTracker names it, nothing in the tree shows it. */
class DocumentScanInstructionFragment : Fragment()
