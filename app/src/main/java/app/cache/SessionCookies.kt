/*
 * Holds the session's cookies and access token; setCookies replaces the list's contents, and
 * getCookies returns that same internal list.
 */
package app.cache

class SessionCookies {
    private var cookies : MutableList<String> = mutableListOf()
    private var accessToken : String? = null

    fun setCookies(cookies: List<String>) {
        this.cookies.clear()
        this.cookies.addAll(cookies)
    }

    fun getAccessToken(): String? = accessToken

    fun getCookies(): List<String>? = cookies

    fun setAccessToken(accessToken: String) {
        this.accessToken = accessToken
    }
}
