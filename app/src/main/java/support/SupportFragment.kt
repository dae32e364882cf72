package support

import androidx.fragment.app.Fragment

/** Bound in ActivityBindingModule and declared nowhere else; nothing shows it, so it holds no view. */
class SupportFragment : Fragment()
