/*
 * Android account authenticator whose only real work is in addAccount, which registers one fixed
 * account directly with AccountManager; every other callback returns an empty Bundle, and
 * getAuthTokenLabel returns an empty string.
 */
package ch.kpt.kptapp.common

import android.accounts.AbstractAccountAuthenticator
import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.content.Context
import android.os.Bundle

class AccountAuthenticator(val ctx: Context) : AbstractAccountAuthenticator(ctx) {
    override fun addAccount(
        response: AccountAuthenticatorResponse?,
        accountType: String?,
        authTokenType: String?,
        requiredFeatures: Array<out String>?,
        options: Bundle?
    ): Bundle {
        // Ignores the requested accountType, feature list, options and response, and always asks
        // AccountManager to add account ACCOUNT0001 of type ch.kpt.kptapp with a fixed password
        // and no user data. The Boolean returned by addAccountExplicitly is not read, and the
        // empty Bundle sent back carries neither an intent nor account details to the caller.
        AccountManager.get(ctx).addAccountExplicitly(Account("ACCOUNT0001", "ch.kpt.kptapp"), "PASSWORD_PLACEHOLDER", null)
        return Bundle()
    }

    override fun getAuthTokenLabel(authTokenType: String?): String {
        return ""
    }

    override fun updateCredentials(
        response: AccountAuthenticatorResponse?,
        account: Account?,
        authTokenType: String?,
        options: Bundle?
    ): Bundle {
        return Bundle()
    }

    override fun hasFeatures(
        response: AccountAuthenticatorResponse?,
        account: Account?,
        features: Array<out String>?
    ): Bundle {
        return Bundle()
    }

    override fun getAuthToken(
        response: AccountAuthenticatorResponse?,
        account: Account?,
        authTokenType: String?,
        options: Bundle?
    ): Bundle {
        return Bundle()
    }

    override fun confirmCredentials(
        response: AccountAuthenticatorResponse?,
        account: Account?,
        options: Bundle?
    ): Bundle {
        return Bundle()
    }

    override fun editProperties(
        response: AccountAuthenticatorResponse?,
        accountType: String?
    ): Bundle {
        return Bundle()
    }
}
