/*
 * Stand-in for the Alrenix 2FA server (the com.alrenix SDK's /usr/v1/ API) and the IAM self-service's
 * airlock-2fa device routes that drive it. A plain sign-in stand-in, driven by data and by what is posted:
 * - the IAM add-device flow hands out the logged-in user's seeded activation code (alrenix/activations) as the
 *   activation URL; multi_enroll takes it, gives the device and the account with its TOTP seed, mobile/totp checks
 *   the code made from that seed and enrols the account (alrenix/accounts), which the IAM lists as an app device
 *   (iam-self-service/self-service/airlock-2fa/app-devices) and which the activation poll then reports;
 * - accounts_status gives each account's pending sessions (alrenix/sessions: a login waiting for approval, opened by
 *   the IAM's device-bound login or by webLogin, the user's login on the insurer's website), session_info one session,
 *   approve_reply records the answer on it (alrenix/replies) and ends it;
 * - the IAM rename and delete flows edit and remove the listed devices; logout unenrols the account.
 * The activation code names the server as the SDK expects it ("https://" + host:port): the SDK speaks TLS to an
 * enrolled account's server, so the same routes are also served over TLS on PORT_TLS with the stand-in certificate
 * (standin/alrenix-tls.p12), which the device's trust (TrustProvider below) accepts.
 */
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.net.InetAddress
import java.nio.ByteBuffer
import java.security.KeyStore
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.Base64
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.ManagerFactoryParameters
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.TrustManagerFactorySpi
import java.security.Provider
import java.security.Security

/**
 * Serves the 2FA server's usr/v1 routes, over plain HTTP through StandIns and over TLS on
 * PORT_TLS, together with the self-service's 2FA device routes. All of their state lives in
 * StandIns data under the ACTIVATIONS, ACCOUNTS, SESSIONS, REPLIES and DEVICES keys, and each
 * route reads that data and writes it back through list, save and editDevices. The self-service
 * routes accept a call only at the step that the last answer from next named, so they must come in
 * order: select, then challenge retrieve, which hands out an unused activation or mints a new one.
 * Then multi_enroll binds a device id to it, mobile/totp checks a code from codes and marks the
 * account enrolled and listed, and the poll reports it. Sessions that openSession creates stay
 * pending until approve_reply gives them a status, and IamLogin polls for that status. install
 * clears step, activation and selected on every call, but it registers the routes and starts the
 * TLS server only the first time.
 */
object Alrenix {

    const val PORT_TLS = 8766
    const val ACTIVATIONS = "alrenix/activations"
    const val ACCOUNTS = "alrenix/accounts"
    const val SESSIONS = "alrenix/sessions"
    const val REPLIES = "alrenix/replies"
    const val DEVICES = "iam-self-service/self-service/airlock-2fa/app-devices"
    private const val USR = "(?:alrenix/)?usr/v1/"
    private const val IAM = "iam-self-service/self-service/"
    private const val PASSWORD = "standin"

    /** The IAM flow's step and the activation it handed out. */
    private var step: String? = null
    private var activation: String? = null
    private var selected: String? = null
    private var tls: MockWebServer? = null
    private var trusted: KeyStore? = null
    private var installed = false

    fun install() {
        step = null; activation = null; selected = null
        if (installed) return
        installed = true
        startTls()
        sdkRoutes()
        iamRoutes()
    }

    private fun sdkRoutes() {
        StandIns.route("POST", "${USR}multi_enroll") { call, _ ->
            val code = field(call.body, "activation_code")
            val act = list(ACTIVATIONS).map { it.asJsonObject }.firstOrNull { it["activation_code"]?.asString == code && it["device_id"] == null }
                ?: return@route StandIns.json(mapOf("error" to true, "code" to 40000, "message" to "activation code invalid"), 400)
            val deviceId = UUID.randomUUID().toString()
            save(ACTIVATIONS) { acts -> acts.map { it.asJsonObject }.first { it["activation_code"].asString == code }.addProperty("device_id", deviceId) }
            val account = JsonObject().apply {
                listOf("user_id", "username", "totp_seed", "service_id", "service_name").forEach { add(it, act[it]) }
                addProperty("device_id", deviceId)
                addProperty("enrolled", false)
                add("public_key", (call.body as? JsonObject)?.get("public_key"))
            }
            save(ACCOUNTS) { it.add(account) }
            val token = UUID.randomUUID().toString()
            StandIns.json(JsonObject().apply {
                add("account", account.deepCopy().apply { remove("enrolled"); remove("public_key"); addProperty("device_token", token) })
                add("device", JsonObject().apply { addProperty("udid", deviceId); addProperty("token", token) })
            })
        }
        StandIns.route("POST", "${USR}mobile/totp") { call, _ ->
            val deviceId = field(call.body, "device_id")
            val account = list(ACCOUNTS).map { it.asJsonObject }.firstOrNull { it["device_id"]?.asString == deviceId }
                ?: return@route StandIns.json(mapOf("error" to true, "message" to "device unknown"), 400)
            if (field(call.body, "totp") !in codes(account["totp_seed"].asString)) return@route StandIns.json(mapOf("error" to true, "message" to "totp invalid"), 400)
            val enrolledAt = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'000000Z'", Locale.ROOT).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())
            save(ACCOUNTS) { accounts ->
                accounts.map { it.asJsonObject }.first { it["device_id"].asString == deviceId }.apply {
                    addProperty("enrolled", true); addProperty("enrolled_at", enrolledAt)
                }
            }
            editDevices { data ->
                data.add(JsonObject().apply {
                    addProperty("type", "airlock.2fa.app.device"); addProperty("id", deviceId)
                    add("attributes", JsonObject().apply {
                        addProperty("displayName", account["username"].asString); addProperty("type", "app")
                        addProperty("appVersion", "1.0"); addProperty("appVersionSupported", true)
                    })
                })
            }
            StandIns.json(mapOf("enrolled_at" to enrolledAt, "allowed_factors" to listOf("approve", "mobile_totp")))
        }
        StandIns.route("POST", "${USR}accounts_status") { call, _ ->
            val ids = (call.body as? JsonObject)?.getAsJsonArray("user_ids")?.map { it.asString } ?: emptyList()
            val accounts = list(ACCOUNTS).map { it.asJsonObject }
            StandIns.json(JsonObject().apply {
                add("accounts", JsonArray().apply {
                    ids.forEach { id ->
                        val account = accounts.lastOrNull { it["user_id"].asString == id }
                        add(JsonObject().apply {
                            addProperty("user_id", id)
                            add("username", account?.get("username"))
                            addProperty("enrolled", account?.get("enrolled")?.asBoolean == true)
                            add("sessions", JsonArray().apply { pending().filter { it["user_id"].asString == id }.forEach(::add) })
                        })
                    }
                })
            })
        }
        StandIns.route("POST", "${USR}session_info") { call, _ ->
            val id = field(call.body, "session_id") ?: field(call.body, "session_token")
            pending().firstOrNull { it["session_id"]?.asString == id || it["session_token"]?.asString == id }?.let { StandIns.json(it) }
                ?: StandIns.json(mapOf("error" to true, "message" to "session unknown"), 404)
        }
        StandIns.route("POST", "${USR}approve_reply") { call, _ ->
            val id = call.query["session_id"]
            val session = pending().firstOrNull { it["session_id"]?.asString == id || it["session_token"]?.asString == id }
                ?: return@route StandIns.json(mapOf("error" to true, "message" to "session unknown"), 404)
            val reply = field(call.body, "reply") ?: "deny"
            save(SESSIONS) { sessions ->
                sessions.map { it.asJsonObject }.first { it["session_id"] == session["session_id"] }.addProperty("status", reply)
            }
            save(REPLIES) { it.add(JsonObject().apply { add("session_id", session["session_id"]); add("user_id", session["user_id"]); addProperty("reply", reply) }) }
            StandIns.json(JsonObject())
        }
        StandIns.route("POST", "${USR}logout") { call, _ ->
            val userId = call.headers.entries.firstOrNull { it.key.equals("SP-USER-ID", true) }?.value
            save(ACCOUNTS) { accounts -> accounts.removeAll { it.asJsonObject["user_id"]?.asString == userId } }
            StandIns.json(JsonObject())
        }
        StandIns.route("POST", "${USR}(pushtokens|publickey)") { _, _ -> StandIns.json(JsonObject()) }
    }

    private fun iamRoutes() {
        StandIns.route("POST", "${IAM}flows/2fa-add-device/select") { _, _ -> next("AIRLOCK_2FA_DEVICE_ACTIVATION_REQUIRED") }
        StandIns.route("POST", "${IAM}airlock-2fa/activation/challenge/retrieve/?") { _, _ ->
            if (step != "AIRLOCK_2FA_DEVICE_ACTIVATION_REQUIRED") return@route error(400, "UNEXPECTED_CALL")
            // the logged-in user's 2FA account: a user without one (none seeded) can't enrol a device
            val acts = list(ACTIVATIONS).map { it.asJsonObject }.filter { it["username"].asString == IamLogin.user()["username"].asString }
            val act = acts.firstOrNull { it["device_id"] == null } ?: acts.lastOrNull()?.let(::newActivation)
                ?: return@route error(400, "AIRLOCK_2FA_NO_ACCOUNT")
            activation = act["activation_code"].asString
            next("AIRLOCK_2FA_DEVICE_ACTIVATION_REQUIRED") { addProperty("appDeviceActivationUrl", "futurae://enroll?activation_code=$activation") }
        }
        StandIns.route("POST", "${IAM}airlock-2fa/activation/status/poll") { _, _ ->
            val deviceId = list(ACTIVATIONS).map { it.asJsonObject }.firstOrNull { it["activation_code"].asString == activation }?.get("device_id")?.asString
            val enrolled = list(ACCOUNTS).any { it.asJsonObject["device_id"]?.asString == deviceId && it.asJsonObject["enrolled"].asBoolean }
            if (enrolled) selected = deviceId
            next(if (enrolled) "AIRLOCK_2FA_DEVICE_EDIT_POSSIBLE" else "AIRLOCK_2FA_DEVICE_ACTIVATION_REQUIRED")
        }
        StandIns.route("POST", "${IAM}flows/2fa-edit-label/select") { _, _ -> next("AIRLOCK_2FA_DEVICE_CHOICE_REQUIRED") }
        StandIns.route("POST", "${IAM}airlock-2fa/devices/([^/]+)/select/?") { _, m ->
            if (device(m.groupValues[1]) == null) return@route error(404, "DEVICE_NOT_FOUND")
            selected = m.groupValues[1]
            next("AIRLOCK_2FA_DEVICE_EDIT_POSSIBLE")
        }
        StandIns.route("POST", "${IAM}airlock-2fa/device-edit/data/?") { call, _ ->
            if (step != "AIRLOCK_2FA_DEVICE_EDIT_POSSIBLE") return@route error(400, "UNEXPECTED_CALL")
            val name = field((call.body as? JsonObject)?.getAsJsonObject("data")?.getAsJsonObject("attributes") ?: call.body, "displayName")
            if (name.isNullOrBlank()) return@route error(400, "DISPLAY_NAME_INVALID")
            editDevices { data -> data.map { it.asJsonObject }.firstOrNull { it["id"].asString == selected }?.getAsJsonObject("attributes")?.addProperty("displayName", name) }
            next("AIRLOCK_2FA_DEVICE_EDIT_POSSIBLE")
        }
        StandIns.route("POST", "${IAM}airlock-2fa/device-edit/continue") { _, _ ->
            if (step != "AIRLOCK_2FA_DEVICE_EDIT_POSSIBLE") return@route error(400, "UNEXPECTED_CALL")
            step = null
            StandIns.json(JsonObject().apply { add("data", JsonObject().apply { addProperty("type", "self.service.flow.state"); addProperty("id", "flow"); add("attributes", JsonObject()) }) })
        }
        StandIns.route("POST", "${IAM}flows/2fa-delete-device/select") { _, _ -> next("AIRLOCK_2FA_DEVICE_REMOVAL_REQUIRED") }
        StandIns.route("POST", "${IAM}airlock-2fa/devices/([^/]+)/remove/?") { _, m ->
            if (step != "AIRLOCK_2FA_DEVICE_REMOVAL_REQUIRED") return@route error(400, "UNEXPECTED_CALL")
            if (device(m.groupValues[1]) == null) return@route error(404, "DEVICE_NOT_FOUND")
            editDevices { data -> data.removeAll { it.asJsonObject["id"].asString == m.groupValues[1] } }
            save(ACCOUNTS) { accounts -> accounts.removeAll { it.asJsonObject["device_id"]?.asString == m.groupValues[1] } }
            next("IAM_AUTHENTICATED")
        }
    }

    /** The TOTP codes (RFC 6238, HMAC-SHA1 over the seed's bytes, 30 s steps, 6 digits) of this step and the one before. */
    fun codes(seed: String, now: Long = System.currentTimeMillis() / 1000): List<String> = listOf(now / 30, now / 30 - 1).map { counter ->
        val hash = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(seed.toByteArray(), "RAW")) }.doFinal(ByteBuffer.allocate(8).putLong(counter).array())
        val offset = hash.last().toInt() and 0xf
        val value = ((hash[offset].toInt() and 0x7f) shl 24) or ((hash[offset + 1].toInt() and 0xff) shl 16) or
            ((hash[offset + 2].toInt() and 0xff) shl 8) or (hash[offset + 3].toInt() and 0xff)
        String.format("%06d", value % 1_000_000)
    }

    /** The user's enrolled 2FA account (the last enrolment), null without one. */
    fun enrolledAccount(username: String?): JsonObject? =
        list(ACCOUNTS).map { it.asJsonObject }.lastOrNull { it["username"]?.asString == username && it["enrolled"]?.asBoolean == true }

    /** Opens a login session ("login" or "web") waiting for the approval of the user's enrolled account; null without one. */
    fun openSession(username: String?, kind: String): JsonObject? = synchronized(StandIns) {
        val account = enrolledAccount(username) ?: return null
        val token = UUID.randomUUID().toString()
        JsonObject().apply {
            addProperty("session_id", "$kind-$token"); addProperty("session_token", token); add("user_id", account["user_id"])
            add("service_id", account["service_id"]); addProperty("type", "approve"); addProperty("timeout", 300)
            save(SESSIONS) { it.add(this) }
        }
    }

    /** The user logs in on the insurer's website: the web login waits here for the 2FA app's approval (a host command). */
    fun webLogin(username: String): String = openSession(username, "web")
        ?.let { "web login of $username waits for approval on the 2FA app (session ${it["session_id"].asString})" }
        ?: "no web login: $username has no enrolled 2FA device"

    /** A further activation of the user's 2FA account: a new code naming the same account and server. */
    private fun newActivation(last: JsonObject): JsonObject = last.deepCopy().apply {
        val (_, account, server) = String(Base64.getDecoder().decode(this["activation_code"].asString)).split(":", limit = 3)
        val secret = UUID.randomUUID().toString().replace("-", "").take(14)
        addProperty("activation_code", Base64.getEncoder().encodeToString("$secret:$account:$server".toByteArray()))
        remove("device_id")
        save(ACTIVATIONS) { it.add(this) }
    }

    private fun pending(): List<JsonObject> = list(SESSIONS).map { it.asJsonObject }.filter { it["status"] == null }

    private fun device(id: String): JsonObject? =
        StandIns.data(DEVICES)?.asJsonObject?.getAsJsonArray("data")?.map { it.asJsonObject }?.firstOrNull { it["id"].asString == id }

    private fun editDevices(change: (JsonArray) -> Unit) {
        val devices = StandIns.data(DEVICES)?.asJsonObject ?: JsonObject()
        change(devices.getAsJsonArray("data") ?: JsonArray().also { devices.add("data", it) })
        StandIns.put(DEVICES, devices)
    }

    private fun list(key: String): JsonArray = StandIns.data(key) as? JsonArray ?: JsonArray()

    private fun save(key: String, change: (JsonArray) -> Unit) {
        val items = list(key)
        change(items)
        StandIns.put(key, items)
    }

    private fun field(body: JsonElement?, name: String): String? =
        (body as? JsonObject)?.get(name)?.takeIf { it.isJsonPrimitive }?.asString

    private fun next(nextStep: String, more: JsonObject.() -> Unit = {}): MockResponse {
        step = nextStep.takeUnless { it == "IAM_AUTHENTICATED" }
        return StandIns.json(JsonObject().apply {
            add("data", JsonObject().apply {
                addProperty("type", "self.service.flow.state"); addProperty("id", "flow")
                add("attributes", JsonObject().apply { addProperty("nextStep", nextStep); more() })
            })
        })
    }

    private fun error(code: Int, errorCode: String): MockResponse = StandIns.json(JsonObject().apply {
        add("meta", JsonObject().apply { addProperty("type", "jsonapi.metadata.document"); step?.let { addProperty("nextAuthStep", it) } })
        add("errors", JsonArray().apply { add(JsonObject().apply { addProperty("status", code); addProperty("code", errorCode) }) })
    }, code)

    /** The enrolled accounts' server over TLS (same routes), and the JVM's trust store holding its certificate. */
    private fun startTls() {
        val store = KeyStore.getInstance("PKCS12").apply {
            Alrenix::class.java.getResourceAsStream("/standin/alrenix-tls.p12")!!.use { load(it, PASSWORD.toCharArray()) }
        }
        trusted = KeyStore.getInstance("PKCS12").apply { load(null, null); setCertificateEntry("alrenix", store.getCertificate("alrenix")) }
        if (Security.getProvider(TrustProvider.NAME) == null) Security.insertProviderAt(TrustProvider(), 1)
        val keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(store, PASSWORD.toCharArray()) }
        val context = SSLContext.getInstance("TLS").apply { init(keys.keyManagers, null, null) }
        tls = MockWebServer().apply {
            useHttps(context.socketFactory, false)
            dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest) = synchronized(StandIns) { StandIns.answer(request) }
            }
            start(InetAddress.getByName("127.0.0.1"), PORT_TLS)
        }
    }

    /** The device's trust store stand-in: it trusts the 2FA server's certificate (the next provider's PKIX checks over it). */
    class TrustProvider : Provider(NAME, "1.0", "stand-in for the device's trust in the 2FA server") {
        init { put("TrustManagerFactory.PKIX", TrustSpi::class.java.name) }
        companion object { const val NAME = "AlrenixTrust" }
    }

    class TrustSpi : TrustManagerFactorySpi() {
        override fun engineInit(ks: KeyStore?) {}
        override fun engineInit(spec: ManagerFactoryParameters?) {}
        override fun engineGetTrustManagers(): Array<TrustManager> =
            TrustManagerFactory.getInstance("PKIX", Security.getProviders("TrustManagerFactory.PKIX").first { it.name != TrustProvider.NAME })
                .apply { init(trusted) }.trustManagers
    }
}
