package paymentsuccess

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.TravelInsuranceDoneBinding

/** The travel insurance payment confirmation, shown when a purchase or an extension is paid; its button ends the flow. */
class TravelInsurancePaymentSuccessFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = TravelInsuranceDoneBinding.inflate(inflater, container, false)
        binding.completeButton.setOnClickListener { requireActivity().finish() }
        return binding.root
    }

    companion object {
        fun newInstance(): Fragment = TravelInsurancePaymentSuccessFragment()
    }
}
