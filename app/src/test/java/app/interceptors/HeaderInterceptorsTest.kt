/*
 * Checks what two OkHttp interceptors add to outgoing requests by sending calls to a local
 * MockWebServer and reading back what it received. IamHeaderInterceptor is driven twice in a row,
 * so a token taken from the first response must show up on the second request.
 * StatusHeaderInterceptor is checked on one request for its OS, accepted version, language and key
 * headers. Each test enqueues one response per call, and takeRequest hands the recorded requests
 * back in the order they were sent.
 */
package app.interceptors

import android.app.KeyguardManager
import android.content.Context
import org.robolectric.RuntimeEnvironment
import app.cache.SessionCookies
import ch.kpt.kptapp.data.AppPreferences
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class HeaderInterceptorsTest {

    /**
     * JUnit makes a new instance per test, so each test gets its own server, shut down in
     * tearDown.
     */
    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    /**
     * Runs a GET to /x and closes the response at once; only the headers the server saw are
     * checked.
     */
    private fun call(client: OkHttpClient) =
        client.newCall(Request.Builder().url(server.url("/x")).build()).execute().close()

    @Test
    fun accessTokenOfAResponseIsSentAsBearerAuthorizationNextTime() {
        val cookies = SessionCookies()
        val client = OkHttpClient.Builder().addInterceptor(IamHeaderInterceptor(cookies)).build()
        // Only the first response carries the token, so the header on the second request can only
        // come from what the interceptor stored.
        server.enqueue(MockResponse().addHeader("Access-Token", "abc"))
        server.enqueue(MockResponse())

        call(client)
        call(client)

        // The first request went out before any token was known, so it has no Authorization
        // header.
        assertNull(server.takeRequest().getHeader("Authorization"))
        assertEquals("Bearer abc", server.takeRequest().getHeader("Authorization"))
        // The token is kept in the SessionCookies passed in, where other code can read it.
        assertEquals("Bearer abc", cookies.getAccessToken())
    }

    @Test
    fun statusHeadersCarryAcceptedVersionsAndLanguage() {
        // The default locale is French with no country, yet the expected header is fr-CH, so the
        // CH region does not come from the locale.
        Locale.setDefault(Locale.FRENCH)
        val ctx = RuntimeEnvironment.getApplication()
        // The lambda throws if AppPreferences ever calls it, so storing the versions below must
        // not start a status call.
        val preferences = AppPreferences(
            ctx.getSharedPreferences("test", Context.MODE_PRIVATE),
            { throw AssertionError("no status call expected") },
            ctx.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        )
        // These stored versions are what the interceptor must send as AgbVersion and DsrVersion.
        preferences.setAcceptedAgbVersion("7")
        preferences.setAcceptedDsrVersion("3")
        val client = OkHttpClient.Builder().addInterceptor(StatusHeaderInterceptor(ctx, preferences)).build()
        server.enqueue(MockResponse())

        call(client)

        val request = server.takeRequest()
        assertEquals("Android", request.getHeader("OsType"))
        assertEquals("7", request.getHeader("AgbVersion"))
        assertEquals("3", request.getHeader("DsrVersion"))
        assertEquals("fr-CH", request.getHeader("Accept-Language"))
        // Both the header name and its value come from string resources, so the test follows
        // whatever they hold.
        assertEquals(ctx.getString(ch.kpt.KPTnetApp.R.string.signing_key), request.getHeader(ctx.getString(ch.kpt.KPTnetApp.R.string.header_key)))
    }
}
