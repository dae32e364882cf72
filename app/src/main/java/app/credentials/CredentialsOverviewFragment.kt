/*
 * Fills three text fields with the contract number, email and mobile number held by the view
 * model, and sends taps on three edit buttons to the view model's navigation methods. The view
 * model field must be set before setupView reads it, which is why it is assigned in onAttach. In
 * the fragment lifecycle, onAttach runs before any view is created. The email edit button appears
 * only when a non-blank email is stored.
 */
package app.credentials

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.base.BaseFragment
import ch.kpt.kptapp.common.KPTButton
import ch.kpt.kptapp.extensions.hide
import ch.kpt.kptapp.extensions.show
import com.google.android.material.textfield.TextInputEditText

class CredentialsOverviewFragment : BaseFragment() {

    private lateinit var vm: CredentialsViewModel

    companion object {
        const val TAG = "CredentialsOverviewFragment"

        fun createInstance(): Fragment {
            return CredentialsOverviewFragment()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Scoping to this fragment keeps one view model instance across configuration changes; the
        // factory is inherited from BaseFragment.
        vm = ViewModelProvider(this, viewModelFactory).get(CredentialsViewModel::class.java)
    }

    override fun setupView(view: View) {
        val kptOnlineContractNumber: TextInputEditText = view.findViewById(R.id.tv_online_contract_number)
        kptOnlineContractNumber.setText(vm.getOnlineContractNumber())

        val kptEmail: TextInputEditText = view.findViewById(R.id.tv_email)
        kptEmail.setText(vm.getEmail())

        val kptMobileNumber: TextInputEditText = view.findViewById(R.id.tv_mobile_number)
        kptMobileNumber.setText(vm.getMobileNumber())

        val btEditEmail: KPTButton = view.findViewById(R.id.bt_edit_email)
        btEditEmail.setOnClickListener { onEditEmailClick(it) }
        // isNotBlank treats whitespace as empty, so an email of "  " hides the button.
        if (vm.getEmail().isNotBlank()) {
            btEditEmail.show()
        } else {
            btEditEmail.hide()
        }

        // Unlike the email button, this one and the password button keep the visibility set by the
        // layout.
        val kptEditMobileNumberButton: KPTButton = view.findViewById(R.id.bt_edit_mobile_number)
        kptEditMobileNumberButton.setOnClickListener { onEditMobileNumberClick(it) }

        val kptEditPasswordButton: KPTButton = view.findViewById(R.id.bt_edit_password)
        kptEditPasswordButton.setOnClickListener { onEditPasswordClick(it) }
    }

    private fun onEditEmailClick(view: View) {
        vm.goToEditEmail()
    }

    private fun onEditMobileNumberClick(view: View) {
        vm.goToEditMobileNumber()
    }

    private fun onEditPasswordClick(view: View) {
        vm.goToEditPassword()
    }

    override fun isValid(): Boolean {
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_credentials_overview
    }

    override fun getScreenTitle(): String? {
        return getString(R.string.loginDetailTitle)
    }
}
