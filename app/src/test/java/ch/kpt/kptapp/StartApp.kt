/*
 * Runs the app under Robolectric as if on a device, for an interactive console session or for
 * tests that call its methods directly. StartApp keeps its own activity stack and moves it through
 * its lifecycle. It sends each intent the app starts either into that stack or out as an intent
 * handed to another app, and it passes results back to the activity that waits for them. settle
 * drives the loop: it runs the main looper on a clock that follows real time since launch, waits
 * for background threads, and picks up started and finished activities. DeviceFiles serves local
 * files under the documents authority for the picker and for open. launch must run first; finish
 * clears the process-wide state afterwards.
 */
package ch.kpt.kptapp

import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.MatrixCursor
import android.hardware.Camera
import android.media.CamcorderProfile
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.os.SystemClock
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.Checkable
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.textfield.TextInputLayout
import com.otaliastudios.cameraview.CameraView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowCamcorderProfile
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.net.URI
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The device's documents app: hands the files the user picks (or opens with the app) to the app through
 * content://com.android.externalstorage.documents/document/<name>, with their name, size and type.
 */
class DeviceFiles : ContentProvider() {
    /**
     * Shared state lives in the companion because Robolectric creates the provider instance
     * itself. Files are keyed by name, so sharing a second file with the same name replaces the
     * first.
     */
    companion object {
        const val AUTHORITY = "com.android.externalstorage.documents"
        val files = mutableMapOf<String, File>()
        private val types = mapOf("pdf" to "application/pdf", "p12" to "application/x-pkcs12", "png" to "image/png", "jpg" to "image/jpeg", "jpeg" to "image/jpeg")

        /**
         * Looks up the lower-cased extension, so "Scan.PDF" gives application/pdf. Unknown
         * extensions give application/octet-stream.
         */
        fun mimeType(file: File) = types[file.extension.lowercase()] ?: "application/octet-stream"

        /**
         * Throws unless the file exists and is a regular file. The name is encoded into the uri,
         * and lastPathSegment decodes it back, so "my doc.pdf" is found again under its own name.
         */
        fun share(file: File): Uri {
            require(file.isFile) { "no file $file" }
            files[file.name] = file
            // read as a stream the app closes (closing a descriptor's stream fails under Robolectric on Java 17)
            return Uri.parse("content://$AUTHORITY/document/${Uri.encode(file.name)}")
                .also { shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStreamSupplier(it) { file.inputStream() } }
        }
    }

    /**
     * A name that was never shared throws FileNotFoundException, the exception openFile callers
     * expect for a missing document.
     */
    private fun file(uri: Uri) = files[uri.lastPathSegment] ?: throw java.io.FileNotFoundException(uri.toString())
    override fun onCreate() = true
    override fun getType(uri: Uri) = mimeType(file(uri))
    /**
     * Ignores the requested mode and always opens the file read-only.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY)
    /**
     * Ignores projection, selection and order, and returns one row with the display name and the
     * size in bytes.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf<Any>(file(uri).name, file(uri).length())) }
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}

/**
 * The host (README's start command): boots the app as the launcher does, plays the device around it (the activity
 * stack with its results and launch flags, the clock, the other apps, the fingerprint sensor), prints the screen as
 * text and reads the user's commands from stdin (`help` lists them).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = KPTApplication::class)
class StartApp {

    /** An activity on the stack, with the intent that started it and the activity waiting for its result. */
    private class Shown(val controller: ActivityController<out Activity>, val intent: Intent, val caller: Activity?) {
        /**
         * Read from the controller on each access, so it always gives the controller's current
         * activity.
         */
        val activity: Activity get() = controller.get()
    }

    private val app: android.app.Application get() = RuntimeEnvironment.getApplication()
    /**
     * The last entry is the shown activity, and entries below it are in launch order.
     */
    private val stack = ArrayDeque<Shown>()
    /**
     * Kept so that a toast is printed once, not on every screen.
     */
    private var lastToast: CharSequence? = null
    /** Intents handed to other apps since the screen was last shown; the one another app is to answer (picker, camera). */
    private val handedOut = mutableListOf<Intent>()
    /**
     * The activity awaiting a result, and the intent it handed to another app. settle sets it, and
     * back or answer clears it.
     */
    private var waiting: Pair<Activity, Intent>? = null
    /**
     * The permission request already answered, compared by identity, so allow and screen ignore it
     * until the app makes a new request.
     */
    private var answeredPermission: Any? = null
    /**
     * Set in launch; runDue uses them to keep the looper's clock level with real time.
     */
    private var clockStart = 0L
    private var uptimeStart = 0L

    private val commands = """commands: tap <id or shown text>, type <id> <text>, choose <entry text>, date <yyyy-mm-dd>, menu <item id>, back, finger (lay a finger on
  the sensor), leave (leave the app and come back), file <path> (answer the file picker or the camera with a file, or
  hold a picture up to the shown camera), allow (allow the permission asked for), open <path> (open a file with the app from another app),
  weblogin <user> (log in on the insurer's website: the 2FA app is asked to approve), web <link text> (follow a link
  on the shown web page), screen, quit"""

    /**
     * The interactive session as a test method, so that it runs under Robolectric's runner with
     * the application configured above.
     */
    @Test
    fun run() {
        launch()
        print(screen())
        // the app may end its own process (the certificate import's restart): the host ends with it and says so
        val exit = thread(start = false) { println("== the app ended its process (start it again with the start command)") }
        // The hook runs only if the JVM ends while the session is still open. quit removes it, so
        // a normal end prints nothing.
        Runtime.getRuntime().addShutdownHook(exit)
        val input = LinkedBlockingQueue<String>()
        // A daemon thread, so waiting on stdin never keeps the JVM alive. When input ends it
        // queues quit, so closing stdin ends the session.
        thread(isDaemon = true) { System.`in`.bufferedReader().forEachLine(input::put); input.put("quit") }
        while (true) {
            val line = next(input).trim()
            // A limit of 3 keeps the spaces in type's text. For example, "type et_city Bern Nord"
            // gives the id et_city and the text "Bern Nord". rest is everything after the first
            // word, for the commands that take one argument.
            val parts = line.split(" ", limit = 3)
            val rest = line.substringAfter(' ', "").trim()
            // A failing command prints its message and the session goes on. runCatching is inline,
            // so quit's return leaves run itself.
            runCatching {
                // An empty line runs no command, but the loop still settles and prints the screen
                // again.
                when (parts[0]) {
                    "quit" -> { Runtime.getRuntime().removeShutdownHook(exit); return finish() }
                    "screen" -> {}
                    "back" -> back()
                    "tap" -> tap(rest)
                    "type" -> type(parts.getOrElse(1) { "" }, parts.getOrElse(2) { "" })
                    "choose" -> choose(rest)
                    "date" -> date(rest)
                    "menu" -> menu(rest)
                    "finger" -> fingerprint()
                    "leave" -> leaveAndReturn()
                    "file" -> answer(File(rest))
                    "allow" -> allow()
                    "open" -> open(File(rest))
                    "weblogin" -> println(standin.Alrenix.webLogin(rest))
                    "web" -> web(rest)
                    "" -> return@runCatching
                    else -> println(commands)
                }
            }.onFailure { println("! ${it.message ?: it}") }
            // settle counts a quiet step only after a 60 ms sleep, so 40 steps take at least 2.4
            // s, which covers a 2 s delay.
            settle(40) // the app's own short delays (e.g. a 2 s success animation) run out before the screen is shown
            print(screen())
        }
    }

    /** The user's next command. Till it comes the app runs on as on a device (its clock follows real time), and a
     * screen whose views change by themselves (e.g. the inactivity logout; not a ticking text) is printed again. */
    private fun next(input: LinkedBlockingQueue<String>): String {
        // Drops quoted text, so a screen whose only change is a view's text does not count as
        // changed.
        val outline = { screen: String -> screen.replace(Regex("\"[^\"]*\""), "") }
        var shown = outline(screen())
        while (true) {
            input.poll(250, TimeUnit.MILLISECONDS)?.let { return it }
            // With a patience of 0, the first idle pass already counts as quiet, so this runs due
            // work once per poll without waiting for the app to go quiet.
            settle(1, patience = 0)
            // Prints the screen again only when its outline differs, then takes the new outline
            // from a fresh screen.
            screen().takeIf { outline(it) != shown }?.let { print(it); shown = outline(screen()) }
        }
    }

    /** Sends the LAUNCHER intent and lets the app start. */
    fun launch(): Activity {
        // Runs before any app code, so the app's first calls already meet the standin objects and
        // key store.
        standin.StandIns.start()
        standin.AndroidKeyStoreProvider.install()
        // Must come before anything loads Retrofit, because its Platform class decides once, when
        // it is first initialized.
        androidRetrofit()
        // the main looper's clock follows real time from here
        clockStart = System.nanoTime(); uptimeStart = SystemClock.uptimeMillis()
        // the device has a screen lock, as the app asks before a login
        shadowOf(app.getSystemService(android.app.KeyguardManager::class.java)).apply { setIsDeviceSecure(true); setIsKeyguardSecure(true) }
        // the device has a back camera (VGA video)
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        // Both low and high quality get the same profile, so either request from the app finds one
        // for camera 0.
        for (quality in listOf(CamcorderProfile.QUALITY_LOW, CamcorderProfile.QUALITY_HIGH))
            ShadowCamcorderProfile.addProfile(0, quality, ShadowCamcorderProfile.createProfile(30, quality, 2, 2, 2_000_000, 30, 640, 480, 3, 96_000, 44_100, 1))
        // the device's other apps: a mail app, and the documents app that hands files to the app
        val mail = ComponentName("mail", "Mail")
        // With a mailto SENDTO filter registered, the app can resolve a mail handler. The intent
        // is still handed out and never started here.
        shadowOf(app.packageManager).apply {
            addActivityIfNotPresent(mail)
            addIntentFilterForActivity(mail, IntentFilter(Intent.ACTION_SENDTO).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("mailto") })
        }
        // Registers DeviceFiles under the documents authority, so content resolver calls for its
        // uris reach it.
        Robolectric.setupContentProvider(DeviceFiles::class.java, DeviceFiles.AUTHORITY)
        // Android creates the manifest's content providers as the process starts; Robolectric only on first use
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        // The !! throws if the manifest declares no launcher activity.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        start(intent)
        settle()
        return top()!!
    }

    /**
     * Null once every activity has finished and been taken off the stack.
     */
    fun top(): Activity? = stack.lastOrNull()?.activity

    /** Types into the field, not into a hidden or disabled one, nor one that takes no focus (a tap opens its chooser). */
    fun type(id: String, text: String) {
        // An id that is missing or not an EditText throws, and run prints that as an error.
        val field = find(id) as? EditText ?: error("no text field $id")
        // Checks run in order and the first failing one is printed, with no typing.
        // onUserInteraction is called as Android calls it for real input.
        when {
            !field.isShown -> println("$id is not shown")
            !field.isEnabled -> println("$id is disabled")
            behindDialog(field) -> println("$id is behind the dialog")
            !field.isFocusable -> println("$id takes no typing (tap it)")
            // typed keys clear the field's own error, unless the app sets it again as the text changes
            else -> field.apply { top()?.onUserInteraction(); requestFocus(); error = null; setText(text) }
        }
    }

    /**
     * Throws if the view is missing or is not a TextView.
     */
    fun text(id: String) = (find(id) as TextView).text.toString()

    /**
     * Taps the view with this id, or else the shown text: the shown button inside it that carries the same id (KPTButton),
     * or else the view itself or the row or button that holds it, and settles; not a hidden or disabled one.
     */
    fun tap(id: String) {
        // A view id wins over a shown text of the same spelling.
        val view = find(id) ?: shownText(id) ?: error("no view $id")
        // A group counts as a wrapper only if it has an id, and the child must be visible and
        // carry the same id.
        val inner = (view as? ViewGroup)?.let { group ->
            (0 until group.childCount).map(group::getChildAt).firstOrNull { view.id != View.NO_ID && it.id == view.id && it.visibility == View.VISIBLE }
        }
        // Walks up from the view to the first clickable one, so tapping a row's label clicks the
        // row. If none is clickable, the view itself is clicked.
        val target = (inner ?: view).let { generateSequence(it) { v -> v.parent as? View }.firstOrNull(View::isClickable) ?: it }
        when {
            // As in type, the first failing check is printed and nothing is clicked.
            !target.isShown -> println("$id is not shown")
            !target.isEnabled -> println("$id is disabled")
            behindDialog(target) -> println("$id is behind the dialog")
            else -> { top()?.onUserInteraction(); target.performClick(); settle() }
        }
    }

    /** bt_next shows its success state for two seconds before the next step. */
    fun next() {
        tap("bt_next")
        // The looper follows real time, so sleeping 2200 ms makes the 2 s success delay due, with
        // 200 ms to spare, before settle runs it.
        Thread.sleep(2200)
        settle()
    }

    /** Back: closes the fingerprint prompt or the dialog, answers "cancelled" for the other app the app waits for, or goes back in the app. */
    fun back() {
        // Copied into a local so the null check holds through the when.
        val other = waiting
        when {
            // Only one thing is closed, in this order: the fingerprint prompt first, then the
            // other app, then the dialog, and only then the activity.
            ShadowBiometricPrompt.getCurrentPrompt() != null -> ShadowBiometricPrompt.cancelCurrentSession()
            other != null -> { waiting = null; shadowOf(other.first).receiveResult(other.second, Activity.RESULT_CANCELED, null) }
            dialog() != null -> dialog()!!.onBackPressed()
            else -> top()?.onBackPressed()
        }
        settle()
    }

    /** Chooses the entry of a shown list (a dialog's first) whose text is [text], as the user taps it. */
    fun choose(text: String) {
        // The dialog's lists are searched before the activity's, so an entry with the same text in
        // a dialog wins.
        val lists = listOfNotNull(dialog()?.window?.decorView, top()?.window?.decorView)
            .flatMap { views(it).filterIsInstance<AdapterView<*>>().filter(View::isShown).toList() }
        for (list in lists) for (position in 0 until list.count) {
            // Rows on screen are children offset by firstVisiblePosition: with 3 as first visible,
            // position 5 is child 2. A row not laid out is built anew by the adapter, only for
            // matching and clicking.
            val row = list.getChildAt(position - list.firstVisiblePosition) ?: list.adapter.getView(position, null, list)
            if (views(row).any { (it as? TextView)?.text?.toString() == text }) {
                // Clicks the row as the list would on a tap, so the app's item click listener gets
                // the position and item id.
                list.performItemClick(row, position, list.adapter.getItemId(position))
                return settle()
            }
        }
        error("no entry \"$text\"")
    }

    /** Sets the shown date picker (a dialog's first) to the date, yyyy-mm-dd. */
    fun date(date: String) {
        // Needs exactly three numeric parts. DatePicker months count from 0, so a month of 3 is
        // set as 2.
        val (year, month, day) = date.split("-").map(String::toInt)
        val picker = listOfNotNull(dialog()?.window?.decorView, top()?.window?.decorView)
            .firstNotNullOfOrNull { root -> views(root).filterIsInstance<android.widget.DatePicker>().firstOrNull(View::isShown) } ?: error("no date picker")
        picker.updateDate(year, month - 1, day)
    }

    /** Chooses an item of the shown action bar's or toolbar's menu (also one in its overflow). */
    fun menu(id: String) {
        // Looks the id up only in the app's package. An unknown name gives 0, which matches no
        // item, so it ends in "no menu item".
        val item = app.resources.getIdentifier(id, "id", app.packageName)
        val menu = menus().firstOrNull { it.findItem(item)?.isVisible == true } ?: error("no menu item $id")
        if (!menu.findItem(item).isEnabled) println("$id is disabled") else { menu.performIdentifierAction(item, 0); settle() }
    }

    /**
     * Only Toolbar views in the top activity's window count; menus of a dialog are not searched.
     */
    private fun menus() = listOfNotNull(top()?.window?.decorView).flatMap { views(it).filterIsInstance<Toolbar>().filter(View::isShown).toList() }.map { it.menu }

    /** Answers the other app the app waits for (the file picker, or the camera, which writes the photo where it was asked to). */
    fun answer(file: File) {
        // With no other app waiting, the file is shown to a previewing camera instead.
        val (caller, request) = waiting ?: return show(file)
        val uri = DeviceFiles.share(file)
        // For a capture request, the picture's bytes are written to the output uri the app passed,
        // and the result carries no data. A request without that extra throws. A pick gets the
        // shared document uri as its data.
        val result = if (request.action == MediaStore.ACTION_IMAGE_CAPTURE) {
            val output = request.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
            app.contentResolver.openOutputStream(output)!!.use { it.write(file.readBytes()) }
            Intent()
        } else Intent().setData(uri)
        // Cleared before the result goes back, so a result that starts a new request can set
        // waiting again.
        waiting = null
        shadowOf(caller).receiveResult(request, Activity.RESULT_OK, result)
        settle()
    }

    /** The shown screen's camera (a CameraView on the device's camera) while it previews. */
    private fun camera(): Camera? = top()?.window?.decorView?.let(::views)?.filterIsInstance<CameraView>()?.firstOrNull()
        ?.let { ReflectionHelpers.getField<Any>(it, "mCameraEngine") }?.let { ReflectionHelpers.getField<Any?>(it, "mCamera") as? Camera }
        ?.takeIf { shadowOf(it).isPreviewing }

    /** The user holds the picture up to the previewing camera: one preview frame (NV21) with the picture fitted in its middle. */
    private fun show(file: File) {
        val camera = camera() ?: error("no other app waits for a file, and no camera previews")
        val size = camera.parameters.previewSize
        val picture = javax.imageio.ImageIO.read(file) ?: error("no picture in $file")
        val frame = java.awt.image.BufferedImage(size.width, size.height, java.awt.image.BufferedImage.TYPE_BYTE_GRAY)
        // Fits the picture at 90% of the frame. For example, a 1000 by 500 picture in a 640 by 480
        // preview gets min(0.64, 0.96) × 0.9 = 0.576, so it is drawn 576 by 288 at (32, 96) on
        // white.
        val scale = minOf(size.width.toDouble() / picture.width, size.height.toDouble() / picture.height) * 0.9
        frame.createGraphics().apply {
            color = java.awt.Color.WHITE; fillRect(0, 0, size.width, size.height)
            val w = (picture.width * scale).toInt(); val h = (picture.height * scale).toInt()
            drawImage(picture, (size.width - w) / 2, (size.height - h) / 2, w, h, null); dispose()
        }
        val luminance = (frame.raster.dataBuffer as java.awt.image.DataBufferByte).data
        // NV21 is a width × height luminance plane followed by half as many interleaved chroma
        // bytes. Filling the chroma with 128 leaves the frame grey: 640 × 480 gives 307200
        // luminance bytes in 460800 in all.
        val data = luminance.copyOf(size.width * size.height * 3 / 2).also { it.fill(128.toByte(), luminance.size, it.size) }
        val buffers = shadowOf(camera).addedCallbackBuffers.size
        shadowOf(camera).invokePreviewCallback(data)
        // the frame is processed on the camera's own thread, then handed back to the camera
        val end = System.currentTimeMillis() + 10_000
        // Waits, for 10 s of real time at most, until the app has handed a buffer back, which
        // shows the frame was processed.
        while (shadowOf(camera).addedCallbackBuffers.size <= buffers && System.currentTimeMillis() < end) Thread.sleep(20)
        settle()
    }

    /**
     * The user follows a link on the shown web page: the browser engine asks the page's client about each address it goes
     * to (a redirect too) and loads the page unless the client takes the address.
     */
    fun web(text: String) {
        // Only a web view in the top activity's window counts, not one in a dialog.
        val web = listOfNotNull(top()?.window?.decorView).firstNotNullOfOrNull { views(it).filterIsInstance<WebView>().firstOrNull(View::isShown) }
            ?: error("no web page")
        val (url, html) = page(web)
        // The href is resolved against the page's address; a page without one leaves the href as
        // it is. For example, ../b on a page at /a/c/d becomes /a/b.
        var target = URI(url.orEmpty()).resolve(links(html).firstOrNull { it.first == text }?.second ?: error("no link \"$text\"")).toString()
        var redirect = false
        // Each hop goes to the app's client first, and a true answer means the app took the
        // address, which ends the walk. Otherwise the address is fetched. A non-redirect response
        // is loaded into the web view, and a redirect's Location becomes the next hop.
        while (!web.webViewClient.shouldOverrideUrlLoading(web, request(target, redirect))) {
            // Only the status and the Location header are read; use closes the response.
            val location = browser.newCall(Request.Builder().url(target).build()).execute().use { if (it.isRedirect) it.header("Location") else null }
            if (location == null) { web.loadUrl(target); break }
            target = URI(target).resolve(location).toString()
            redirect = true
        }
        settle()
    }

    /** The browser engine's requests: it sees each redirect itself. */
    private val browser by lazy { OkHttpClient.Builder().followRedirects(false).build() }

    /** The page a web view holds, as its browser engine reads it: the address loaded (fetched) or else the data handed to it. */
    private fun page(web: WebView): Pair<String?, String> {
        // A loaded address wins over loaded data. Only http and https addresses are fetched, live
        // on each call, and any other scheme gives an empty page.
        val url = shadowOf(web).lastLoadedUrl
        val html = if (url == null) shadowOf(web).lastLoadData?.let { if (it.encoding == "base64") String(android.util.Base64.decode(it.data, 0)) else it.data }
            else if (url.startsWith("http")) browser.newCall(Request.Builder().url(url).build()).execute().use { it.body?.string() } else null
        return url to html.orEmpty()
    }

    /** A page's links: their text and address. */
    private fun links(html: String) = Regex("<a[^>]*href=\"([^\"]*)\"[^>]*>(.*?)</a>").findAll(html).map { plain(it.groupValues[2]) to it.groupValues[1] }.toList()

    /**
     * Turns each tag into a space, then collapses runs of whitespace into one space.
     */
    private fun plain(html: String) = html.replace(Regex("<[^>]*>"), " ").replace(Regex("\\s+"), " ").trim()

    /**
     * A main-frame GET without headers. Only the user's own tap counts as a gesture; redirects
     * never do.
     */
    private fun request(url: String, redirect: Boolean) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = redirect
        override fun hasGesture() = !redirect
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    /** The user allows what the app's permission request asks for. */
    fun allow() {
        val activity = top()!!
        // Throws with no new request. The identity check lets the same request be answered only
        // once.
        val request = shadowOf(activity).lastRequestedPermission?.takeIf { it !== answeredPermission } ?: error("no permission asked for")
        answeredPermission = request
        // Grants everything asked. The zero-filled results are PERMISSION_GRANTED for each
        // permission.
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        // Android's permission dialog covered the activity: it pauses, gets the answer and comes back
        val controller = stack.last().controller.pause()
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
        controller.resume()
        settle()
    }

    /** Another app (a file manager, a mail) opens the file with this app: Android starts the activity whose filter takes its type. */
    fun open(file: File) {
        // Serves the file through DeviceFiles, with the type worked out from its extension.
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(DeviceFiles.share(file), DeviceFiles.mimeType(file))
        // Only the app's own activities are considered, and the first one whose filter takes the
        // type is started by explicit class.
        val target = app.packageManager.queryIntentActivities(intent, 0).firstOrNull { it.activityInfo.packageName == app.packageName }
            ?: error("the app opens no ${intent.type}")
        start(intent.setClassName(app, target.activityInfo.name))
        settle()
    }

    /** From the home screen to the password step: declines the device-language question and taps "log in now". */
    fun openLogin() {
        launch()
        // Clicks without the checks tap makes; if the dialog is absent, nothing happens.
        find("bt_dialog_negative")?.performClick()
        tap("bt_login_now")
    }

    /** Starts the app and logs the stand-in's seeded user in (password, then mTAN); ends back on MainActivity. */
    fun logIn() {
        openLogin()
        // Each next waits out the button's 2 s success state before the following step's field is
        // used.
        type("et_username", "KPT10020030")
        type("et_password", "Sommer2024!")
        next()
        type("et_otp_token", "123456")
        next()
    }

    /** Logs in and registers this device as a trusted device from the prompt on home (the 2FA app's enrolment). */
    fun enrolDevice(name: String = "Annas Pixel") {
        logIn()
        // The positive button of the prompt on home starts the enrolment, and its fingerprint
        // prompt is answered below.
        tap("bt_dialog_positive")
        type("et_device_name", name)
        tap("bt_save")
        fingerprint()
        Thread.sleep(2200) // the save button's success state
        settle()
    }

    /** The user lays an enrolled finger on the sensor: the open biometric prompt succeeds. */
    fun fingerprint() {
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        settle()
    }

    /** Retrofit picks its platform once, by the VM's name: on Android it hands call results to the main thread. */
    private fun androidRetrofit() {
        // The VM name is changed only while retrofit2.Platform is loaded and initialized, and
        // finally restores it even if loading fails.
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        try { Class.forName("retrofit2.Platform", true, javaClass.classLoader) } finally { System.setProperty("java.vm.name", vm) }
    }

    /**
     * Ends the process as Android would: TrustKit keeps its instance and trust manager in static fields for its life, and
     * RxJava's threads hold the app's timers (the inactivity logout, the chat's keep-alive), which would call the stand-ins later.
     */
    fun finish() {
        // Shutting down stops the scheduler threads, and with them the app's pending timers.
        // Starting them again gives the next launch in this JVM fresh pools.
        io.reactivex.schedulers.Schedulers.shutdown()
        io.reactivex.schedulers.Schedulers.start()
        // Both statics are set to null so the next launch in this JVM starts TrustKit without
        // them.
        com.datatheorem.android.trustkit.TrustKit::class.java.getDeclaredField("trustKitInstance")
            .apply { isAccessible = true }.set(null, null)
        com.datatheorem.android.trustkit.pinning.TrustManagerBuilder::class.java.getDeclaredField("baselineTrustManager")
            .apply { isAccessible = true }.set(null, null)
    }

    /**
     * Starts an activity as the system does for the intent (e.g. a notification's). As on Android, an intent with
     * REORDER_TO_FRONT, CLEAR_TOP or SINGLE_TOP goes to the activity of its class that runs already (onNewIntent).
     */
    fun start(intent: Intent) {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        val flags = intent.flags
        val shown = stack.lastOrNull()
        val running = stack.lastOrNull { it.activity.javaClass == cls && !it.activity.isFinishing }
        // Example: with stack [Main, A, B] and an intent for Main with CLEAR_TOP, all three end.
        // With SINGLE_TOP as well, only A and B end and Main stays.
        if (running != null && flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0) {
            // the activities above it end; without SINGLE_TOP it ends too and comes anew
            val ending = stack.subList(stack.indexOf(running) + (if (flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0) 1 else 0), stack.size).toList()
            // shown is non-null here, since running is on the stack. The shown activity pauses
            // before the cleared ones stop and are destroyed.
            if (ending.isNotEmpty()) { stack.removeAll(ending); shown!!.controller.pause(); ending.forEach { it.controller.stop().destroy() } }
        }
        // Found again after clearing, since the running instance may have ended.
        val existing = stack.lastOrNull { it.activity.javaClass == cls && !it.activity.isFinishing }
        // Reused on REORDER_TO_FRONT, or on SINGLE_TOP when it is already on top. Otherwise a new
        // instance is created.
        val reused = existing?.takeIf { flags and Intent.FLAG_ACTIVITY_REORDER_TO_FRONT != 0 || (it === stack.last() && flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0) }
        // as on Android: the shown activity pauses, the new one comes up, then the old one stops
        val previous = shown?.takeIf { it !== reused && stack.contains(it) }?.controller?.pause()
        if (reused != null) {
            stack.remove(reused); stack.addLast(reused)
            reused.controller.newIntent(intent)
            // A reused activity that was not on top had stopped, so it restarts and resumes after
            // receiving the intent.
            if (reused !== shown) reused.controller.restart().resume()
        } else {
            // Set before the build, so the new activity's first frames already follow the clock
            // where needed.
            framesFollowClock(cls)
            // setup runs the activity through create, start and resume. The caller is recorded
            // only when the app started the intent for a result.
            stack.addLast(Shown(Robolectric.buildActivity(cls, intent).setup(), intent, shown?.activity?.takeIf { requestCode(intent) >= 0 }))
        }
        previous?.stop()
    }

    /** The request code the app started the intent with (-1: none, no result is awaited). */
    private fun requestCode(intent: Intent): Int = runCatching {
        val instrumentation = Shadow.extract<Any>(androidx.test.platform.app.InstrumentationRegistry.getInstrumentation())
        val target = ReflectionHelpers.callInstanceMethod<Any>(instrumentation, "getTargetAndRequestCodeForIntent",
            ReflectionHelpers.ClassParameter.from(Intent::class.java, intent))
        ReflectionHelpers.getField<Int>(target, "requestCode")
    }.getOrDefault(-1)

    /** Takes a finished activity off the stack; the one below comes back and, if it waits for it, gets its result. */
    private fun close(finished: Shown) {
        val wasShown = finished === stack.last()
        stack.remove(finished)
        // On top: it pauses, the one below restarts, gets the result and then resumes, so the
        // result arrives before onResume.
        if (wasShown) {
            finished.controller.pause()
            val below = stack.lastOrNull()
            below?.controller?.restart()
            result(finished)
            below?.controller?.resume()
        } else result(finished)
        // The finished activity is stopped and destroyed only after its result has been handed on.
        finished.controller.stop().destroy()
    }

    private fun result(finished: Shown) {
        // A result is delivered only if the caller is still on the stack.
        val caller = finished.caller?.takeIf { caller -> stack.any { it.activity === caller } } ?: return
        shadowOf(caller).receiveResult(finished.intent, shadowOf(finished.activity).resultCode, shadowOf(finished.activity).resultIntent)
    }

    /** The user leaves the app (home button) and comes back to it later. */
    fun leaveAndReturn() {
        // Throws on an empty stack. The settle between the two halves lets the app's background
        // timers run while it is away.
        stack.last().controller.pause().stop()
        settle()
        stack.last().controller.restart().resume()
        settle()
    }

    /** The device's display hands a shown camera preview its surface (its GL renderer has none here). */
    private fun cameraSurfaces() = top()?.window?.decorView?.let(::views)?.filterIsInstance<CameraView>()?.forEach { camera ->
        val preview = ReflectionHelpers.getField<Any?>(camera, "mCameraPreview") ?: return@forEach
        // Checked first so the surface is handed over only once. Sizes are kept at least 1, so a
        // view not yet laid out still gets a surface.
        if (!ReflectionHelpers.callInstanceMethod<Boolean>(preview, "hasSurface"))
            ReflectionHelpers.callInstanceMethod<Any?>(com.otaliastudios.cameraview.preview.CameraPreview::class.java, preview, "dispatchOnSurfaceAvailable",
                ReflectionHelpers.ClassParameter.from(Int::class.java, camera.width.coerceAtLeast(1)), ReflectionHelpers.ClassParameter.from(Int::class.java, camera.height.coerceAtLeast(1)))
    }

    /** Runs the main looper and the background work until the app is quiet (waiting `patience` busy steps at most); follows
     * started and finished activities. */
    fun settle(quietSteps: Int = 5, patience: Int = 300) {
        var quiet = 0
        // busy counts busy passes over the whole call, so once it passes patience every idle pass
        // counts as quiet.
        busy = 0
        while (quiet < quietSteps) {
            // Runs on every pass because the top activity may have changed.
            framesFollowClock(top()?.javaClass)
            cameraSurfaces()
            runDue()
            noteBanner()
            // Takes at most one started intent per pass, and starting or closing an activity
            // starts the count of quiet steps again.
            val next = shadowOf(app).nextStartedActivity
            val finished = stack.firstOrNull { it.activity.isFinishing }
            when {
                // The app's own package is checked first, so internal starts join the stack.
                next?.component?.packageName == app.packageName -> { start(next!!); quiet = 0 }
                // The request is only consumed here: screen shows it and allow answers it.
                next?.action == PackageManager.ACTION_REQUEST_PERMISSIONS -> {} // Android's permission dialog: `allow` answers it
                // Any other intent is handed out. If a result is awaited, the top activity is
                // recorded as waiting for it.
                next != null -> { handedOut += next; if (requestCode(next) >= 0) waiting = top()!! to next }
                finished != null -> { close(finished); quiet = 0 }
                else -> { Thread.sleep(60); if (!(backgroundBusy() || mainBusy()) || ++busy > patience) quiet++ }
            }
        }
    }

    private var busy = 0

    /**
     * The banner text currently shown; banners keeps every new text until screen prints it.
     */
    private var banner: String? = null
    private val banners = mutableListOf<String>()

    /** Notes the app's banner (UserNotification, e.g. "Request sent") as it shows: it goes after a few seconds, often before
     * the app is quiet, so the next screen names it. */
    private fun noteBanner() {
        val shown = top()?.window?.decorView?.let(::views)?.filterIsInstance<ch.kpt.kptapp.common.views.UserNotification>()?.firstOrNull(View::isShown)
            ?.let { views(it).filterIsInstance<TextView>().filter { t -> t.isShown && t.text.isNotEmpty() }.joinToString(" ") { t -> "\"${t.text}\"" } }
            ?.takeIf(String::isNotEmpty)
        // A text is noted only when it changes. When the banner goes, banner becomes null, so the
        // same text showing again later is noted again.
        if (shown != banner) { banner = shown; shown?.let(banners::add) }
    }

    /** Settles until the condition holds (e.g. an answer the app waits for on a timer came in), 30 s at most. */
    fun settleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        // The condition is checked before each settle. After 30 s of real time it gives up without
        // failing, so the caller's next step shows what went wrong.
        while (!condition() && System.currentTimeMillis() < end) settle()
    }

    /** Runs what is due on the main looper by now: its clock follows real time (delayed posts, animations, frames). */
    private fun runDue() {
        // How far the looper's clock lags behind real time since launch. For example, with
        // uptimeStart 1000, 5000 ms passed and the looper at 5800, it is 200, so the looper idles
        // 200 ms ahead. With zero or less, only tasks already due run.
        val behind = uptimeStart + (System.nanoTime() - clockStart) / 1_000_000 - SystemClock.uptimeMillis()
        if (behind > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(behind)) else shadowOf(Looper.getMainLooper()).idle()
    }

    /** Whether an animator runs on the main thread (e.g. a fade before a finish), or a step is due within a second or so. */
    private fun mainBusy() = android.animation.AnimationHandler.getAnimationCount() > 0 ||
        shadowOf(Looper.getMainLooper()).nextScheduledTaskTime.toMillis().let { it > 0 && it - SystemClock.uptimeMillis() < 1200 }

    /**
     * The card screens' views ask for a new layout after each layout, so each frame brings the next: there the screen's
     * frames come only as the clock moves on (elsewhere Robolectric draws a frame as soon as one is asked for).
     */
    private fun framesFollowClock(cls: Class<*>?) {
        // Pauses frames only for the card activity and for classes of the package named here; for
        // every other class they are unpaused.
        ShadowChoreographer.setPaused(cls == ch.kpt.kptapp.features.virtualinsurancecard.VirtualInsuranceCardActivity::class.java ||
            cls?.name?.startsWith("ch.ti8m.vk.vicsdk.") == true)
    }

    /** Whether a task runs on the app's background threads (RxJava's schedulers, OkHttp's dispatcher), e.g. a call. */
    private fun backgroundBusy() = Thread.getAllStackTraces().any { (thread, stack) ->
        (thread.name.startsWith("Rx") || thread.name.startsWith("OkHttp")) && stack.any {
            it.className.startsWith("io.reactivex.internal.schedulers.Scheduled") || it.className.startsWith("okhttp3.internal.connection.RealCall")
        }
    }

    /** The dialog shown over the activity on top (one of an activity below stays behind that activity). */
    private fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { dialog ->
        dialog.isShowing && generateSequence(dialog.context) { (it as? android.content.ContextWrapper)?.baseContext }.firstOrNull { it is Activity }.let { it == null || it === top() }
    }

    /** Whether a shown dialog covers the view: the user reaches only the dialog. */
    private fun behindDialog(view: View) = dialog()?.window?.decorView?.let { it !== view.rootView } ?: false

    /** The view with this id (the app's, or Android's such as button1 of a dialog), in the dialog on top first. */
    fun find(idName: String?): View? {
        // The app's ids win over Android's ids of the same name. An unknown name gives null.
        val id = app.resources.getIdentifier(idName ?: return null, "id", app.packageName).takeIf { it != 0 }
            ?: app.resources.getIdentifier(idName, "id", "android").takeIf { it != 0 } ?: return null
        return dialog()?.window?.decorView?.findViewById(id) ?: top()?.window?.decorView?.findViewById(id)
    }

    /** The shown view with this text (a tap on it reaches the row or button around it). */
    private fun shownText(text: String): View? = listOfNotNull(dialog()?.window?.decorView, top()?.window?.decorView)
        .firstNotNullOfOrNull { root -> views(root).firstOrNull { it.isShown && (it as? TextView)?.text?.toString() == text } }

    /**
     * Lazy pre-order walk that starts with the view itself and includes hidden views.
     */
    internal fun views(view: View): Sequence<View> = sequenceOf(view) +
        ((view as? ViewGroup)?.let { group -> (0 until group.childCount).asSequence().flatMap { views(group.getChildAt(it)) } } ?: emptySequence())

    /** What is handed to another app, with its action, uri and type (a chooser shows the intent it offers). */
    private fun describe(intent: Intent): String = listOfNotNull(intent.action, intent.data ?: intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM), intent.type)
        .joinToString(" ") + (intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.let { " [${describe(it)}]" } ?: "")

    fun screen(): String {
        val out = StringBuilder("== ${top()?.javaClass?.simpleName ?: "(the app is closed)"}\n")
        // A toast is printed only if its text differs from the last one printed.
        ShadowToast.getTextOfLatestToast()?.takeIf { it != lastToast }?.let { lastToast = it; out.append("toast: $it\n") }
        banners.forEach { out.append("banner: $it\n") }
        // Banners and handed-out intents are cleared once printed, so each appears on one screen
        // only.
        banners.clear()
        handedOut.forEach { out.append("another app: ${describe(it)}\n") }
        handedOut.clear()
        waiting?.let { out.append("another app waits for an answer (file <path>, back): ${describe(it.second)}\n") }
        // Repeated on every screen until allow answers the request.
        top()?.let { shadowOf(it).lastRequestedPermission }?.takeIf { it !== answeredPermission }
            ?.let { out.append("the app asks for permission (allow): ${it.requestedPermissions.joinToString()}\n") }
        top()?.window?.decorView?.let { dump(it, out, 0) }
        // Lists visible items by resource entry name, marking disabled ones. Items without a
        // resource name are left out.
        menus().flatMap { menu -> (0 until menu.size()).map(menu::getItem).filter { it.isVisible } }
            .mapNotNull { item -> runCatching { app.resources.getResourceEntryName(item.itemId) + if (item.isEnabled) "" else "(disabled)" }.getOrNull() }.takeIf { it.isNotEmpty() }
            ?.let { out.append("menu: ${it.joinToString(" ")}\n") }
        dialog()?.window?.decorView?.let { out.append("== dialog\n"); dump(it, out, 0) }
        ShadowBiometricPrompt.getCurrentPrompt()?.let { out.append("== fingerprint prompt (finger, back): ${it.title}\n") }
        return out.toString()
    }

    private fun dump(view: View, out: StringBuilder, depth: Int) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.visibility != View.VISIBLE) return
        val name = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        // Text fields are always printed, even when empty; other text views only when they have
        // text.
        val text = (view as? TextView)?.let { if (it is EditText) it.text else it.text?.takeIf { t -> t.isNotEmpty() } }
        val error = (view as? TextInputLayout)?.error ?: (view as? EditText)?.error
        // Views with neither an id name nor text get no line, but their children still indent one
        // level deeper.
        if (name != null || text != null) {
            out.append("  ".repeat(depth)).append(name ?: "-").append(' ').append(view.javaClass.simpleName)
            if (text != null) out.append(" \"").append(text).append('"')
            if (!view.isEnabled) out.append(" disabled")
            if (view is Checkable && view.isChecked) out.append(" checked")
            if (error != null) out.append(" error \"").append(error).append('"')
            out.append('\n')
        }
        // A web view's page is read on every dump, so an http page is fetched anew each time the
        // screen is printed.
        if (view is WebView) page(view).let { (url, html) ->
            out.append("  ".repeat(depth + 1)).append("page ${url ?: "(data)"} \"${plain(html)}\"")
            links(html).forEach { out.append(" link \"${it.first}\"") }
            out.append('\n')
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), out, depth + 1)
    }
}
