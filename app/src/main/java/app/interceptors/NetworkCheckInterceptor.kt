/*
 * Fails fast with NetworkNotAvailableException, before anything is sent, when no active network
 * reports itself as connected.
 */
package app.interceptors

import android.net.ConnectivityManager
import ch.kpt.kptapp.common.types.exceptions.NetworkNotAvailableException
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber
import java.io.IOException

class NetworkCheckInterceptor(
    private val connectivityManager: ConnectivityManager
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        Timber.d("Networkcheck interceptor called")

        // A null active network counts as offline, because null == true is false.
        if (connectivityManager.activeNetworkInfo?.isConnected == true) {
            return chain.proceed(chain.request())
        } else {
            throw NetworkNotAvailableException()
        }
    }
}
