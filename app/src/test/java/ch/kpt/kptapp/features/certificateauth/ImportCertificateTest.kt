/*
 * Imports a client certificate through ImportCertificateActivity and checks what the app keeps. A
 * PKCS#12 file is made with keytool under one password, then copied into a new store under the
 * app's empty password for the second attempt. The first import must fail, store no
 * client_certificate preference and keep the restart control hidden. The second must succeed and
 * store the preference. Each import is started as an ACTION_VIEW intent on a file URI from
 * whichever activity is on top.
 */
package ch.kpt.kptapp.features.certificateauth

import android.content.Intent
import android.net.Uri
import android.preference.PreferenceManager
import android.widget.TextView
import ch.kpt.kptapp.KPTApplication
import ch.kpt.kptapp.StartApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.security.KeyStore

@RunWith(RobolectricTestRunner::class)
@Config(application = KPTApplication::class)
class ImportCertificateTest {

    private val host = StartApp()
    private val app get() = RuntimeEnvironment.getApplication()


    @After
    fun end() {
        host.finish()
    }

    /** A client certificate as PKCS#12, made with keytool under the password "secret". */
    private fun certificate(): File {
        // createTempFile reserves a unique name; the file is deleted so that keytool creates a
        // fresh store at that path.
        val file = File.createTempFile("client", ".p12").apply { delete() }
        // waitFor blocks until keytool exits, so the store is on disk before the file is returned.
        ProcessBuilder("keytool", "-genkeypair", "-alias", "client", "-keyalg", "RSA", "-keysize", "2048",
            "-dname", "CN=Anna Muster", "-storetype", "PKCS12", "-keystore", file.path, "-storepass", "secret")
            .inheritIO().start().waitFor()
        return file
    }

    /** The same store under the app's (empty) key-store password. */
    private fun withAppPassword(file: File): File {
        // Opens the keytool store with its password to take out the key and its certificate chain.
        val source = KeyStore.getInstance("PKCS12").apply { file.inputStream().use { load(it, "secret".toCharArray()) } }
        // load(null, null) sets up an empty store; entries can only be added after that.
        val target = KeyStore.getInstance("PKCS12").apply { load(null, null) }
        // Same alias, key and chain, but the key entry is now protected by an empty password.
        target.setKeyEntry("client", source.getKey("client", "secret".toCharArray()), CharArray(0), source.getCertificateChain("client"))
        // The new store is saved under the empty password as well.
        return File.createTempFile("client-app", ".p12").apply { outputStream().use { target.store(it, CharArray(0)) } }
    }

    private fun import(file: File): String {
        val top = host.top()!!
        // setClass sends the view intent straight to the import activity instead of letting the
        // system pick a handler.
        top.startActivity(Intent(Intent.ACTION_VIEW, Uri.fromFile(file)).setClass(top, ImportCertificateActivity::class.java))
        host.settle()
        // The result message is read from tv_output once the import screen has settled.
        return (host.find("tv_output") as TextView).text.toString()
    }

    @Test
    fun aCertificateUnderAnotherPasswordIsRefusedAndOneUnderTheAppPasswordIsKept() {
        host.launch()
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        val file = certificate()

        // The password does not match, so the file is refused and nothing is stored.
        assertEquals("Certificate import failed, please try again", import(file))
        assertFalse(prefs.contains("client_certificate"))
        assertFalse(host.find("restart_app")!!.isShown)

        // Leaves the failed import screen, so the next import starts from the activity below it.
        host.top()!!.onBackPressed(); host.settle()
        assertEquals("Certificate import was successful, please RESTART the app", import(withAppPassword(file)))
        assertTrue(prefs.contains("client_certificate"))
    }
}
