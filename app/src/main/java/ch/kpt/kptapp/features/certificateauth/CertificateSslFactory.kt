/*
 * Builds the socket factory for client-certificate TLS. The stored certificate is loaded into a
 * KeyStore, and its key managers are paired with TrustKit's trust manager, so the client presents
 * its certificate while server pinning stays active. If no certificate is stored, the API level is
 * below 23, or setup fails, callers get TrustKit's pinned factory with no client certificate.
 */
package ch.kpt.kptapp.features.certificateauth

import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import ch.kpt.kptapp.data.CertificateStore
import com.datatheorem.android.trustkit.pinning.OkHttp3Helper
import java.security.KeyStore
import javax.inject.Inject
import javax.inject.Singleton
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import timber.log.Timber

@Singleton
class CertificateSslFactory @Inject constructor (
    private val certificateRepository: CertificateStore,
    private val ctx: Context
) {
    companion object {
        private const val DEBUG = false
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun createSslSocketFactory(certificate: ByteArray): SSLSocketFactory {

        return try {

            val keyStore: KeyStore = certificateRepository.loadKeyStore(certificate)

            val keyManagerFactory =
                KeyManagerFactory.getInstance("X509")

            keyManagerFactory.init(keyStore, CertificateStore.keyStorePassword())

            val sslContext = SSLContext.getInstance("TLS")
            sslContext.init(keyManagerFactory.keyManagers, arrayOf(OkHttp3Helper.getTrustManager()), null)
            sslContext.socketFactory
        } catch (ex: Throwable) {
            Timber.e(ex, "Could not add Certificate:")
            return OkHttp3Helper.getSSLSocketFactory()
        }
    }

    fun getPinnedSocketFactory(): SSLSocketFactory {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // A null certificate skips the let block and falls through to the elvis fallback.
            certificateRepository.getCertificate()?.let { createSslSocketFactory(it) }
                ?: OkHttp3Helper.getSSLSocketFactory()
        } else {
            OkHttp3Helper.getSSLSocketFactory()
        }
    }
}
