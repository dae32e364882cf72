/*
 * Supplies a ProxySelector singleton that sends every connection direct, with no proxy, and
 * ignores reported connection failures.
 */
package net.rallaro

import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI

object NoProxySelector : ProxySelector() {
    override fun select(uri: URI?): List<Proxy> {
        // A null URI is rejected with an exception rather than answered with NO_PROXY.
        if (uri == null) {
            throw IllegalArgumentException("uri must not be null")
        }
        return listOf(Proxy.NO_PROXY)
    }

    override fun connectFailed(uri: URI?, address: SocketAddress?, e: IOException?) {
        /* noop */
    }
}
