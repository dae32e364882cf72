/*
 * Filters Location headers so that only redirects pointing to a few configured hosts survive. The
 * allowed hosts are read from base URL string resources. Each Location value is resolved to a
 * host, all Location headers are removed, and only those with a listed host are added back. A
 * redirect to any other host therefore reaches the caller with no Location header at all.
 */
package app.interceptors

import android.content.Context
import android.net.Uri
import ch.kpt.KPTnetApp.R
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber
import java.io.IOException

class RedirectInterceptor(private val ctx: Context) : Interceptor {
    companion object {
        const val LOCATION_HEADER = "location"
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var response = chain.proceed(chain.request())
        val locations = response.headers(LOCATION_HEADER)

        val logMessage = locations.let {
            if (it.isEmpty()) "no redirect" else "redirect to $it"
        }
        Timber.d("Redirect Network Interceptor called: Request on ${chain.request().url} -> $logMessage")

        if (locations.isNotEmpty()) {
            // Only redirects to these hosts keep their location header
            val knownHosts = listOf(
                Uri.parse(ctx.getString(R.string.base_url_trust_kit_pinning)).host,
                Uri.parse(ctx.getString(R.string.base_url_travelinsurance)).host,
                Uri.parse(ctx.getString(R.string.kpt_media_employee_base_url)).host
            )

            val locationsWithHosts = locations.map { location ->
                val uri = Uri.parse(location)
                // A relative location such as /next has no host of its own, so the host of the
                // request behind this response is used.
                val locationHost = if (uri.isAbsolute) {
                    uri.host
                } else {
                    response.request.url.host
                }
                location to locationHost
            }
            val responseBuilder = response.newBuilder()
            responseBuilder.removeHeader(LOCATION_HEADER)

            // A location whose host is null, such as an absolute URI without an authority, is
            // never added back.
            locationsWithHosts.forEach { (location, host) ->
                if (host != null && host in knownHosts) {
                    Timber.e("Redirect Network Interceptor called: Redirect to $location")
                    responseBuilder.addHeader(LOCATION_HEADER, location)
                }
            }
            response = responseBuilder.build()
        }
        return response
    }
}
