/*
 * Stand-in for the insurer's IAM login service (Airlock IAM's public authentication REST API under iam-login/):
 * a plain sign-in stand-in for the users seeded under "iam-login/users" in standin/seed.json (user name, password,
 * mobile number, mTAN code, IAK, e-mail, whether a password change or the terms are due; the first is the default).
 * The password step picks the user by the name typed; the flow's next step is decided from what was posted and from
 * that user's data; answers and errors come in the JSON:API form the app's
 * models read (IAMPublicSuccessResponse / IAMPublicSuccessListResponse / IAMErrorResponse). After the last step the
 * session is authenticated and an Access-Token header is handed out; DELETE authentication/ ends it.
 */
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse

object IamLogin {

    private const val BASE = "iam-login/"
    private const val USERS = "${BASE}users"

    /** The flow's state: the step the IAM waits for (null: no flow), and whether the session is authenticated. */
    private var step: String? = null
    private var resendsDone = 0
    var authenticated = false
        private set
    /** The user of the flow or session, picked on the password step (null: the first seeded user). */
    private var username: String? = null

    private var installed = false

    fun install() {
        step = null; resendsDone = 0; authenticated = false; username = null
        if (installed) return
        installed = true
        StandIns.route("GET", "${BASE}maintenance-messages") { _, _ -> maintenance() }
        StandIns.route("DELETE", "${BASE}authentication/flow") { _, _ -> step = null; MockResponse().setResponseCode(204) }
        StandIns.route("DELETE", "${BASE}authentication") { _, _ ->
            step = null; authenticated = false; MockResponse().setResponseCode(204)
        }
        StandIns.route("POST", "${BASE}authentication/applications/([^/]+)/access") { _, match ->
            val first = (StandIns.data("${BASE}applications") as? JsonObject)?.get(match.groupValues[1])?.asString
            step = first ?: "PASSWORD_REQUIRED"; resendsDone = 0; authenticated = false; next()
        }
        StandIns.route("POST", "${BASE}authentication/username/identify") { call, _ -> identify(call.body) }
        StandIns.route("POST", "${BASE}authentication/airlock-2fa/mobile-only/challenge/retrieve") { _, _ -> mobileChallenge() }
        StandIns.route("POST", "${BASE}authentication/airlock-2fa/status/poll") { _, _ -> pollMobileAuth() }
        StandIns.route("POST", "${BASE}authentication/password/check") { call, _ -> checkPassword(call.body) }
        // The code is checked against the fixed mtanCode seeded for the user, and no SMS is sent.
        // A real mTAN step instead delivers a newly generated one-time code to the user's phone.
        StandIns.route("POST", "${BASE}authentication/mtan/otp/check") { call, _ ->
            expect("MTAN_OTP_REQUIRED") ?: if (field(call.body, "otp") == user()["mtanCode"].asString) afterSecondFactor()
            else error(400, "MTAN_OTP_WRONG")
        }
        // A resend only counts against the seeded mtanResends limit. No new code is made or sent,
        // so the seeded mtanCode stays valid after a resend.
        StandIns.route("POST", "${BASE}authentication/mtan/(registration/)?otp/resend") { _, _ ->
            if (resendsDone >= user()["mtanResends"].asInt) error(400, "MTAN_OTP_RESEND_REFUSED")
            else { resendsDone++; StandIns.json(JsonObject().apply {
                add("meta", meta()); add("data", flowState())
                add("included", JsonArray().apply { add(item("mtan.otp.resend.info", "resend", resendAttributes())) })
            }) }
        }
        StandIns.route("POST", "${BASE}authentication/mtan/(registration/)?otp/resend-info/retrieve") { _, _ -> resendInfo() }
        StandIns.route("POST", "${BASE}authentication/mtan/registration/start") { call, _ ->
            expect("MTAN_REGISTRATION_START_REQUIRED") ?: field(call.body, "number")?.takeIf { it.matches(PHONE) }
                ?.let { pending = it; step = "MTAN_REGISTRATION_IAK_REQUIRED"; next() } ?: error(400, "VALIDATION_FAILED")
        }
        StandIns.route("POST", "${BASE}authentication/mtan/registration/iak/check") { call, _ ->
            expect("MTAN_REGISTRATION_IAK_REQUIRED") ?: if (field(call.body, "iak") == user()["iak"].asString) {
                step = "MTAN_REGISTRATION_OTP_REQUIRED"; next()
            } else error(400, "IAK_WRONG")
        }
        StandIns.route("POST", "${BASE}authentication/mtan/registration/otp/check") { call, _ ->
            expect("MTAN_REGISTRATION_OTP_REQUIRED") ?: if (field(call.body, "otp") == user()["mtanCode"].asString) {
                update("mobile", pending); afterSecondFactor()
            } else error(400, "MTAN_OTP_WRONG")
        }
        StandIns.route("POST", "${BASE}authentication/goto-targets/([^/]+)/goto") { _, match ->
            step = TARGETS[match.groupValues[1]] ?: return@route error(400, "UNEXPECTED_CALL"); next()
        }
        StandIns.route("POST", "${BASE}authentication/data/info/retrieve") { _, _ ->
            val attributes = JsonObject().apply {
                addProperty("currentValue", user()["email"]?.takeIf { !it.isJsonNull }?.asString ?: "")
                add("additionalValidations", JsonArray().apply { add(JsonObject().apply { addProperty("pattern", EMAIL.pattern) }) })
            }
            StandIns.json(JsonObject().apply {
                add("meta", meta()); add("data", JsonArray().apply { add(item("user.data.edit.info", "email", attributes)) })
            })
        }
        StandIns.route("POST", "${BASE}authentication/data/edit") { call, _ ->
            if (step != "USER_DATA_EDIT_REQUIRED" && step != "USER_DATA_EDIT_POSSIBLE") return@route error(400, "UNEXPECTED_CALL")
            field(call.body, "email")?.takeIf { it.matches(EMAIL) }?.let { pending = it; step = "USER_DATA_EDIT_POSSIBLE"; next() }
                ?: error(400, "VALIDATION_FAILED")
        }
        StandIns.route("POST", "${BASE}authentication/data/continue") { _, _ ->
            expect("USER_DATA_EDIT_POSSIBLE") ?: run { step = "EMAIL_OTP_REQUIRED"; next() }
        }
        // As with the mTAN, this code is the fixed emailCode seeded for the user, and no e-mail is
        // sent.
        StandIns.route("POST", "${BASE}authentication/email/verification/otp/check") { call, _ ->
            expect("EMAIL_OTP_REQUIRED") ?: if (field(call.body, "otp") == user()["emailCode"].asString) {
                update("email", pending); afterSecondFactor()
            } else error(400, "EMAIL_OTP_WRONG")
        }
        StandIns.route("POST", "${BASE}authentication/password/change") { call, _ ->
            val password = field(call.body, "newPassword") ?: ""
            expect("MANDATORY_PASSWORD_CHANGE") ?: if (password.length < 8 || password == user()["password"].asString) {
                error(400, "PASSWORD_POLICY_VIOLATED")
            } else {
                update("password", password); update("passwordChangeRequired", false); step = "MESSAGE_ACKNOWLEDGMENT_REQUIRED"; next()
            }
        }
        StandIns.route("POST", "${BASE}authentication/message/acknowledge") { _, _ ->
            expect("MESSAGE_ACKNOWLEDGMENT_REQUIRED") ?: afterSecondFactor()
        }
        StandIns.route("POST", "${BASE}authentication/terms-of-services/retrieve") { _, _ ->
            expect("TERMS_OF_SERVICES_RETRIEVAL_REQUIRED") ?: run {
                step = "TERMS_OF_SERVICES_ACCEPT_REQUIRED"
                val terms = StandIns.data("${BASE}terms-of-services") as? JsonArray ?: JsonArray()
                StandIns.json(JsonObject().apply {
                    add("meta", meta().apply { addProperty("nextAuthStep", step) })
                    add("data", JsonArray().apply { terms.forEachIndexed { i, t -> add(item("terms.of.service", "$i", t.asJsonObject)) } })
                })
            }
        }
        StandIns.route("POST", "${BASE}authentication/terms-of-services/accept-retrieved") { _, _ ->
            expect("TERMS_OF_SERVICES_ACCEPT_REQUIRED") ?: run { update("termsAccepted", true); afterSecondFactor() }
        }
    }

    /** A Swiss mobile number as the registration takes it, an e-mail address as the data edit takes it. */
    private val PHONE = Regex("""\+?[0-9 ]{10,15}""")
    private val EMAIL = Regex("""[^@\s]+@[^@\s]+\.[a-z]{2,}""")

    /** The goto targets the flow offers: back to the step that edits the number or the e-mail address. */
    private val TARGETS = mapOf("mtan_registration_edit" to "MTAN_REGISTRATION_START_REQUIRED",
        "email_registration_data_edit" to "USER_DATA_EDIT_REQUIRED")

    /** The value the user is registering (mobile number or e-mail address) until its code is checked. */
    private var pending: String? = null

    /** Stores a change of the flow's or session's user (also the self-service's changes). */
    internal fun update(name: String, value: Any?) {
        val users = users()
        val user = pick(users)
        when (value) {
            is Boolean -> user.addProperty(name, value)
            else -> user.addProperty(name, value as String?)
        }
        StandIns.put(USERS, users)
    }

    /** The flow's or session's user as stored (a copy). */
    fun user(): JsonObject = pick(users())

    private fun users(): JsonArray = StandIns.data(USERS)!!.asJsonArray

    private fun pick(users: JsonArray): JsonObject =
        users.map { it.asJsonObject }.firstOrNull { it["username"].asString == username } ?: users[0].asJsonObject

    private fun field(body: JsonElement?, name: String): String? =
        (body as? JsonObject)?.get(name)?.takeIf { it.isJsonPrimitive }?.asString

    private fun maintenance(): MockResponse {
        val messages = StandIns.data("${BASE}maintenance-messages") as? JsonArray ?: JsonArray()
        val data = JsonArray().apply {
            messages.forEachIndexed { i, message -> add(item("maintenance.message", "$i", message.asJsonObject)) }
        }
        return StandIns.json(JsonObject().apply { add("meta", meta()); add("data", data) })
    }

    private fun checkPassword(body: JsonElement?): MockResponse {
        // called with no flow, the first step starts the default application's flow (as Airlock IAM does)
        if (step == null) { step = "PASSWORD_REQUIRED"; resendsDone = 0; authenticated = false }
        expect("PASSWORD_REQUIRED")?.let { return it }
        val user = users().map { it.asJsonObject }
            .firstOrNull { field(body, "username") == it["username"].asString && field(body, "password") == it["password"].asString }
            ?: return error(400, "USERNAME_PASSWORD_WRONG")
        username = user["username"].asString
        step = if (user["mobile"]?.isJsonNull != false) "MTAN_REGISTRATION_START_REQUIRED" else "MTAN_OTP_REQUIRED"
        return next()
    }

    /** The device-bound login: the user named by the 2FA app must have an enrolled app account. */
    private fun identify(body: JsonElement?): MockResponse {
        expect("USERNAME_REQUIRED")?.let { return it }
        val name = field(body, "username")
        if (users().none { it.asJsonObject["username"].asString == name } || Alrenix.enrolledAccount(name) == null)
            return error(400, "USERNAME_UNKNOWN")
        username = name
        step = "AIRLOCK_2FA_MOBILE_ONLY_CHALLENGE_RETRIEVAL_REQUIRED"
        return next()
    }

    /** Opens a session on the 2FA server for the enrolled account and hands the app its auth URI. */
    private fun mobileChallenge(): MockResponse {
        expect("AIRLOCK_2FA_MOBILE_ONLY_CHALLENGE_RETRIEVAL_REQUIRED")?.let { return it }
        val session = Alrenix.openSession(user()["username"].asString, "login")!!
        mobileSession = session["session_id"].asString
        return StandIns.json(JsonObject().apply {
            add("meta", meta())
            add("data", flowState().apply {
                getAsJsonObject("attributes").addProperty("authUri",
                    "futurae://auth?session_token=${session["session_token"].asString}&user_id=${session["user_id"].asString}")
            })
        })
    }

    /** Waits at its step until the 2FA server holds an approval of the login's session. */
    private fun pollMobileAuth(): MockResponse {
        expect("AIRLOCK_2FA_MOBILE_ONLY_CHALLENGE_RETRIEVAL_REQUIRED")?.let { return it }
        val sessions = (StandIns.data(Alrenix.SESSIONS) as? JsonArray ?: JsonArray()).map { it.asJsonObject }
        val status = sessions.firstOrNull { it["session_id"]?.asString == mobileSession }?.get("status")?.asString
        return when (status) {
            null -> next()
            "approve" -> afterSecondFactor()
            else -> { step = null; error(400, "AIRLOCK_2FA_REJECTED") }
        }
    }

    private var mobileSession: String? = null

    /** After the second factor: what the user's data still asks for, else authenticated. */
    private fun afterSecondFactor(): MockResponse {
        val user = user()
        step = when {
            user["passwordChangeRequired"]?.asBoolean == true -> "MANDATORY_PASSWORD_CHANGE"
            user["email"]?.isJsonNull != false -> "USER_DATA_EDIT_REQUIRED"
            user["termsAccepted"]?.asBoolean != true -> "TERMS_OF_SERVICES_RETRIEVAL_REQUIRED"
            else -> null
        }
        authenticated = step == null
        val response = next()
        return if (authenticated) response.setHeader("Access-Token", "iam-${user["username"].asString}") else response
    }

    /** A call out of the flow's order is refused the way the IAM does. */
    private fun expect(wanted: String): MockResponse? = if (step == wanted) null else error(400, "UNEXPECTED_CALL")

    private fun resendAttributes() = JsonObject().apply {
        addProperty("otpResendPossible", resendsDone < user()["mtanResends"].asInt)
    }

    /** The resend info as its own answer; after a resend it comes as "included" beside the flow's state. */
    private fun resendInfo(): MockResponse = StandIns.json(JsonObject().apply {
        add("meta", meta())
        add("data", item("authentication.flow.state", "flow", resendAttributes().apply {
            step?.let { addProperty("nextAuthStep", it) }
        }))
    })

    private fun flowState() = item("authentication.flow.state", "flow", JsonObject().apply {
        step?.let { addProperty("nextAuthStep", it) }
        add("contextData", JsonObject().apply { addProperty("username", user()["username"].asString) })
    })

    private fun next(): MockResponse = StandIns.json(JsonObject().apply { add("meta", meta()); add("data", flowState()) })

    /** An error keeps the flow at its step (meta.nextAuthStep), as the IAM answers a wrong input. */
    private fun error(code: Int, errorCode: String): MockResponse = StandIns.json(JsonObject().apply {
        add("meta", meta().apply { step?.let { addProperty("nextAuthStep", it) } })
        add("errors", JsonArray().apply {
            add(JsonObject().apply { addProperty("status", code); addProperty("code", errorCode) })
        })
    }, code)

    private fun item(type: String, id: String, attributes: JsonObject) = JsonObject().apply {
        addProperty("type", type); addProperty("id", id); add("attributes", attributes)
    }

    private fun meta() = JsonObject().apply {
        addProperty("type", "jsonapi.metadata.document"); addProperty("timestamp", java.time.Instant.now().toString())
    }
}
