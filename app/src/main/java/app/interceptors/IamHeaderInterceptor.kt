/*
 * Adds the cached IAM token as the Authorization header on outgoing requests, and saves any
 * Access-Token the server returns for the next call.
 */
package app.interceptors

import app.cache.SessionCookies
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber
import java.io.IOException

class IamHeaderInterceptor(
    private val iamLoginCache: SessionCookies
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        Timber.d("Header interceptor for IAM called")

        val authorizationToken = iamLoginCache.getAccessToken()
        Timber.d("IAM Authorization-Token: ${if (authorizationToken != null) "found" else "No Authorization-Token found"}")

        val requestBuilder = chain.request().newBuilder()
        // With no cached token, the request goes out without an Authorization header.
        authorizationToken?.let {
            requestBuilder.addHeader("Authorization", it)
        }

        val request = requestBuilder.build()
        val response = chain.proceed(request)

        val accessToken = response.headers("Access-Token").firstOrNull()
        Timber.d("IAM Access-Token: ${if (accessToken != null) "found" else "No Access-Token found"}")
        // The token is stored with a Bearer prefix, so a returned value abc makes the next request
        // send Authorization: Bearer abc.
        accessToken?.let {
            iamLoginCache.setAccessToken("Bearer $accessToken")
        }

        return response
    }
}
