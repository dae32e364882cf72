/*
 * Adds a fixed set of client headers to every request. These cover platform and app version, the
 * accepted terms versions from preferences, a language, a fresh correlation ID, and one header
 * whose name and value both come from string resources.
 */
package app.interceptors

import android.content.Context
import android.os.Build
import ch.kpt.KPTnetApp.BuildConfig
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.data.AppPreferences
import app.model2.Language
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber
import java.io.IOException
import java.util.Locale
import java.util.UUID

class StatusHeaderInterceptor(
    private val ctx: Context,
    private val statusRepository: AppPreferences
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        Timber.i("Header interceptor for Status called")

        val agbVersion = statusRepository.getAcceptedAgbVersion()
        val dsrVersion = statusRepository.getAcceptedDsrVersion()
        val headerKey = ctx.getString(R.string.header_key)
        val signingKey = ctx.getString(R.string.signing_key)
        // The default locale's language is mapped through Language to a code, which
        // Accept-Language sends with a -CH suffix.
        val deviceLanguageCode = Language.findByLanguageName(Locale.getDefault().language).languageCode

        // AppVersion drops everything from the first hyphen, so 3.2.1-debug is sent as 3.2.1.
        // X-Correlation-ID gets a new random UUID on each call.
        val request = chain.request().newBuilder()
            .addHeader("OsType", "Android")
            .addHeader("OsVersion", Build.VERSION.SDK_INT.toString())
            .addHeader("AppVersion", BuildConfig.VERSION_NAME.split("-")[0])
            .addHeader("AgbVersion", agbVersion)
            .addHeader("DsrVersion", dsrVersion)
            .addHeader("Accept-Language", "$deviceLanguageCode-CH")
            .addHeader("X-Same-Domain", "1")
            .addHeader("X-Correlation-ID", UUID.randomUUID().toString())
            .addHeader(headerKey, signingKey)
            .build()

        return chain.proceed(request)
    }
}
