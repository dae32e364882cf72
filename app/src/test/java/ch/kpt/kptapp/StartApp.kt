package ch.kpt.kptapp

import android.app.Activity
import android.app.Dialog
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The host (README's start command): boots the app as the launcher does, starts the activities it asks for,
 * prints the screen as text and reads `tap <id>`, `type <id> <text>`, `back`, `screen`, `quit` from stdin.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = KPTApplication::class)
class StartApp {

    private val app: android.app.Application get() = RuntimeEnvironment.getApplication()
    private val stack = ArrayDeque<ActivityController<out Activity>>()
    private var lastToast: CharSequence? = null

    @Test
    fun run() {
        launch()
        print(screen())
        val input = System.`in`.bufferedReader()
        while (true) {
            val line = input.readLine()?.trim() ?: break
            val parts = line.split(" ", limit = 3)
            when (parts[0]) {
                "quit" -> break
                "screen" -> {}
                "back" -> top()?.onBackPressed()
                "tap" -> find(parts.getOrNull(1))?.performClick() ?: println("no view ${parts.getOrNull(1)}")
                "type" -> (find(parts.getOrNull(1)) as? TextView)?.setText(parts.getOrElse(2) { "" })
                    ?: println("no text view ${parts.getOrNull(1)}")
                "" -> continue
                else -> println("commands: tap <id>, type <id> <text>, back, screen, quit")
            }
            settle(40) // the app's own short delays (e.g. a 2 s success animation) run out before the screen is shown
            print(screen())
        }
        finish()
    }

    /** Sends the LAUNCHER intent and lets the app start. */
    fun launch(): Activity {
        standin.StandIns.start()
        standin.AndroidKeyStoreProvider.install()
        androidRetrofit()
        // the device has a screen lock, as the app asks before a login
        shadowOf(app.getSystemService(android.app.KeyguardManager::class.java)).apply { setIsDeviceSecure(true); setIsKeyguardSecure(true) }
        // Android creates the manifest's content providers as the process starts; Robolectric only on first use
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        start(intent)
        settle()
        return top()!!
    }

    fun top(): Activity? = stack.lastOrNull()?.get()

    fun type(id: String, text: String) {
        (find(id) as TextView).apply { requestFocus(); setText(text) }
    }

    fun text(id: String) = (find(id) as TextView).text.toString()

    /** Taps the view, or the shown button inside it that carries the same id (KPTButton), and settles. */
    fun tap(id: String) {
        val view = find(id) ?: error("no view $id")
        val inner = (view as? ViewGroup)?.let { group ->
            (0 until group.childCount).map(group::getChildAt).firstOrNull { it.id == view.id && it.visibility == View.VISIBLE }
        }
        (inner ?: view).performClick()
        settle()
    }

    /** bt_next shows its success state for two seconds before the next step. */
    fun next() {
        tap("bt_next")
        Thread.sleep(2200)
        settle()
    }

    /** From the home screen to the password step: declines the device-language question and taps "log in now". */
    fun openLogin() {
        launch()
        find("bt_dialog_negative")?.performClick()
        tap("bt_login_now")
    }

    /** Starts the app and logs the stand-in's seeded user in (password, then mTAN); ends back on MainActivity. */
    fun logIn() {
        openLogin()
        type("et_username", "KPT10020030")
        type("et_password", "Sommer2024!")
        next()
        type("et_otp_token", "123456")
        next()
    }

    /** Logs in and registers this device as a trusted device from the prompt on home (the 2FA app's enrolment). */
    fun enrolDevice(name: String = "Annas Pixel") {
        logIn()
        tap("bt_dialog_positive")
        type("et_device_name", name)
        tap("bt_save")
        fingerprint()
        Thread.sleep(2200) // the save button's success state
        settle()
    }

    /** The user lays an enrolled finger on the sensor: the open biometric prompt succeeds. */
    fun fingerprint() {
        org.robolectric.shadows.ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        settle()
    }

    /** Retrofit picks its platform once, by the VM's name: on Android it hands call results to the main thread. */
    private fun androidRetrofit() {
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        try { Class.forName("retrofit2.Platform", true, javaClass.classLoader) } finally { System.setProperty("java.vm.name", vm) }
    }

    /** Ends the process as Android would: TrustKit keeps its instance and trust manager in static fields for its life. */
    fun finish() {
        com.datatheorem.android.trustkit.TrustKit::class.java.getDeclaredField("trustKitInstance")
            .apply { isAccessible = true }.set(null, null)
        com.datatheorem.android.trustkit.pinning.TrustManagerBuilder::class.java.getDeclaredField("baselineTrustManager")
            .apply { isAccessible = true }.set(null, null)
    }

    /** Starts an activity as the system does for the intent (e.g. a notification's). */
    fun start(intent: android.content.Intent) {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        // as on Android: the shown activity pauses, the new one comes up, then the old one stops
        val previous = stack.lastOrNull()?.pause()
        stack.addLast(Robolectric.buildActivity(cls, intent).setup())
        previous?.stop()
    }

    /** The user leaves the app (home button) and comes back to it later. */
    fun leaveAndReturn() {
        stack.last().pause().stop()
        settle()
        stack.last().restart().resume()
        settle()
    }

    /** Runs the main looper and the background work until the app is quiet; follows started and finished activities. */
    fun settle(quietSteps: Int = 5) {
        var quiet = 0
        busy = 0
        while (quiet < quietSteps) {
            shadowOf(Looper.getMainLooper()).idle()
            val next = org.robolectric.Shadows.shadowOf(app).nextStartedActivity
            when {
                next?.component != null && next.component!!.packageName == app.packageName -> { start(next); quiet = 0 }
                stack.isNotEmpty() && top()!!.isFinishing -> {
                    val finished = stack.removeLast().pause()
                    stack.lastOrNull()?.restart()?.resume()
                    finished.stop().destroy()
                    quiet = 0
                }
                else -> { Thread.sleep(60); if (!backgroundBusy() || ++busy > 300) quiet++ }
            }
        }
    }

    private var busy = 0

    /** Whether a task runs on the app's background threads (RxJava's schedulers, OkHttp's dispatcher), e.g. a call. */
    private fun backgroundBusy() = Thread.getAllStackTraces().any { (thread, stack) ->
        (thread.name.startsWith("Rx") || thread.name.startsWith("OkHttp")) && stack.any {
            it.className.startsWith("io.reactivex.internal.schedulers.Scheduled") || it.className.startsWith("okhttp3.internal.connection.RealCall")
        }
    }

    private fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    fun find(idName: String?): View? {
        val id = app.resources.getIdentifier(idName ?: return null, "id", app.packageName)
        if (id == 0) return null
        return dialog()?.window?.decorView?.findViewById(id) ?: top()?.window?.decorView?.findViewById(id)
    }

    fun screen(): String {
        val out = StringBuilder("== ${top()?.javaClass?.simpleName}\n")
        ShadowToast.getTextOfLatestToast()?.takeIf { it != lastToast }?.let { lastToast = it; out.append("toast: $it\n") }
        top()?.window?.decorView?.let { dump(it, out, 0) }
        dialog()?.window?.decorView?.let { out.append("== dialog\n"); dump(it, out, 0) }
        return out.toString()
    }

    private fun dump(view: View, out: StringBuilder, depth: Int) {
        if (view.visibility != View.VISIBLE) return
        val name = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.let { if (it is EditText) it.text else it.text?.takeIf { t -> t.isNotEmpty() } }
        if (name != null || text != null) {
            out.append("  ".repeat(depth)).append(name ?: "-").append(' ').append(view.javaClass.simpleName)
            if (text != null) out.append(" \"").append(text).append('"')
            if (!view.isEnabled) out.append(" disabled")
            if (view is CompoundButton && view.isChecked) out.append(" checked")
            out.append('\n')
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), out, depth + 1)
    }
}
