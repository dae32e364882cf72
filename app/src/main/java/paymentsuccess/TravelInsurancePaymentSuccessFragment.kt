package paymentsuccess

import androidx.fragment.app.Fragment

/** The travel insurance payment confirmation; only ScreenTracker names it, nothing in the tree shows it. */
class TravelInsurancePaymentSuccessFragment : Fragment()
