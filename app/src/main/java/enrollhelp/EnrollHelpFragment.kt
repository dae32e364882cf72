package enrollhelp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.EnrollHelpBinding

/** Help page of the device enrollment with QR code, shown in the overlay container. */
class EnrollHelpFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        EnrollHelpBinding.inflate(inflater, container, false).root
}
