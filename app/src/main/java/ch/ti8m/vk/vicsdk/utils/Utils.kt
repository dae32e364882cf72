/*
 * Groups small helpers for card-number formatting, resource colors, density conversion and
 * connectivity. hasActiveInternetConnection queries the system connectivity service.
 * NetworkChangeReceiver writes its result into isConnected, which is delegated to
 * connectionObservable, so the value is held there.
 */
package ch.ti8m.vk.vicsdk.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build
import android.util.DisplayMetrics

object Utils {

    fun formatCardNumber(string: String): String {
        // Only 20-character numbers are grouped, for example "12345678901234567890" becomes "12345
        // 67890 12345 67890"; any other length is returned as given.
        if (string.length != 20) return string
        val partOne = string.substring(0, 5)
        val partTwo = string.substring(5, 10)
        val partThree = string.substring(10, 15)
        val partFour = string.substring(15)

        return "$partOne $partTwo $partThree $partFour"
    }

    /**
     * Strips every whitespace character, so it undoes formatCardNumber.
     */
    fun unformatCardNumber(string: String): String {
        val regex = "\\s".toRegex()
        return string.replace(regex, "")
    }

    fun getResourceColor(context: Context, color: Int): Int {
        // API 23 and later use the theme overload with a null theme; older releases use the
        // deprecated call.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            context.resources.getColor(color, null)
        } else {
            @Suppress("DEPRECATION")
            context.resources.getColor(color)
        }
    }

    var connectionObservable: Observable<Boolean> = Observable(false)

    /**
     * Reads and writes go through connectionObservable's held value, which starts at false.
     */
    var isConnected by Utils.connectionObservable

    fun hasActiveInternetConnection(context: Context): Boolean {
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).apply {
            // From API 23, the active network counts only if it has a Wi-Fi, cellular, Ethernet or
            // Bluetooth transport; older releases rely on NetworkInfo.isConnected.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val activeNetwork: Network? = activeNetwork
                return activeNetwork?.let { network ->
                    val networkCapabilities: NetworkCapabilities = getNetworkCapabilities(network) ?: return false
                    when {
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> true
                        else -> false
                    }
                } ?: false
            } else {
                @Suppress("DEPRECATION")
                val activeNetwork: NetworkInfo? = activeNetworkInfo
                return activeNetwork?.isConnected ?: false
            }
        }
    }

    fun convertDpToPixel(dp: Float, context: Context): Float {
        val resources: Resources = context.resources
        val metrics: DisplayMetrics = resources.displayMetrics
        // Scales by densityDpi over the 160 dpi baseline, for example 10 dp at 480 dpi gives 30
        // px.
        return dp * (metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    }

    class NetworkChangeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A null context counts as disconnected.
            isConnected = when (val contextNN = context) {
                null -> false
                else -> hasActiveInternetConnection(contextNN)
            }
        }
    }

}
