package ui.loginhelp

import androidx.lifecycle.ViewModel
import q8.Callback
import q8.Callback1

class LoginHelpViewModel(
    val goBack: Callback<Unit>,
    private val startCallWebsupport: Callback1<String, Unit>,
    private val startEmail: Callback1<String, Unit>,
    private val startRequestLogin: Callback1<String, Unit>,
    val resetPassword: Callback1<String, Unit>
) : ViewModel() {

    val callWebsupport: Callback1<String, Unit>
        get() = startCallWebsupport

    val email: Callback1<String, Unit>
        get() = startEmail

    val requestLogin: Callback1<String, Unit>
        get() = startRequestLogin
}
