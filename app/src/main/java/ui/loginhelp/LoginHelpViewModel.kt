/*
 * Holds the navigation and contact callbacks for the login help screen; three are private and
 * exposed through read-only getters that return them unchanged, while the other two are public
 * properties.
 */
package ui.loginhelp

import androidx.lifecycle.ViewModel

class LoginHelpViewModel(
    val goBack: () -> Unit,
    private val startCallWebsupport: (String) -> Unit,
    private val startEmail: (String) -> Unit,
    private val startRequestLogin: (String) -> Unit,
    val resetPassword: (String) -> Unit
) : ViewModel() {

    val callWebsupport: (String) -> Unit
        get() = startCallWebsupport

    val email: (String) -> Unit
        get() = startEmail

    val requestLogin: (String) -> Unit
        get() = startRequestLogin
}
