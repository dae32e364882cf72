/*
 * Shows the login help screen and turns each tap into a call on a LoginHelpViewModel callback,
 * passing a support phone number, email address or web address read from string resources. The
 * view model is fetched in setupView through the base fragment's viewModelFactory, so no click
 * handler may run before setupView because vm is lateinit.
 */
package ui.loginhelp

import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.base.BaseFragment

class LoginHelpFragment : BaseFragment() {

    companion object {
        fun create(): Fragment {
            return LoginHelpFragment()
        }
    }

    private lateinit var vm: LoginHelpViewModel

    override fun getScreenTitle(): String? = null

    override fun getLayoutId(): Int = R.layout.layout_login_help

    override fun setupView(view: View) {

        // Scoped to this fragment, so the same instance is returned while the fragment lives.
        vm = ViewModelProvider(this, viewModelFactory).get(LoginHelpViewModel::class.java)

        view.findViewById<Button>(R.id.bt_go_back).setOnClickListener { onGoBackClick(it) }
        view.findViewById<RelativeLayout>(R.id.rl_websupport).setOnClickListener { onWebSupportClick(it) }
        view.findViewById<RelativeLayout>(R.id.rl_send_mail).setOnClickListener { onSendMailClick(it) }
        view.findViewById<Button>(R.id.bt_apply_login).setOnClickListener { onApplyLoginClick(it) }
        view.findViewById<Button>(R.id.bt_reset_password).setOnClickListener { onResetPasswordClick(it) }
    }

    private fun onGoBackClick(view: View) {

        val cb = vm.goBack

        cb.invoke()
    }

    private fun onWebSupportClick(view: View) {

        val cb = vm.callWebsupport

        // drop the "(0)" part so the number can be dialed
        val phoneNumber = getString(R.string.helpSupportPhoneNumber)
            .replace("(0)", "")
            .trim()

        cb.invoke(phoneNumber)
    }

    private fun onSendMailClick(view: View) {

        val cb = vm.email

        cb.invoke(getString(R.string.helpSupportEmailAddress))
    }

    private fun onApplyLoginClick(view: View) {

        val cb = vm.requestLogin

        cb.invoke(getString(R.string.helpRegisterUrl))
    }

    private fun onResetPasswordClick(view: View) {

        val cb = vm.resetPassword

        cb.invoke(getString(R.string.helpResetPasswordUrl))
    }

    /**
     * Reports false to BaseFragment's isValid check for this screen.
     */
    override fun isValid(): Boolean = false
}
