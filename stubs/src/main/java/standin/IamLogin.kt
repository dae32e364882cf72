/*
 * Stand-in for the insurer's IAM login service (Airlock IAM's public authentication REST API under iam-login/):
 * a plain sign-in stand-in for the one user seeded under "iam-login/user" in standin/seed.json (user name, password,
 * mobile number, mTAN code, IAK, e-mail, whether a password change or the terms are due). The flow's next step is
 * decided from what was posted and from the user's data; answers and errors come in the JSON:API form the app's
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

    /** The flow's state: the step the IAM waits for (null: no flow), and whether the session is authenticated. */
    private var step: String? = null
    private var resendsDone = 0
    var authenticated = false
        private set

    private var installed = false

    fun install() {
        step = null; resendsDone = 0; authenticated = false
        if (installed) return
        installed = true
        StandIns.route("GET", "${BASE}maintenance-messages") { _, _ -> maintenance() }
        StandIns.route("DELETE", "${BASE}authentication/flow") { _, _ -> step = null; MockResponse().setResponseCode(204) }
        StandIns.route("DELETE", "${BASE}authentication") { _, _ ->
            step = null; authenticated = false; MockResponse().setResponseCode(204)
        }
        StandIns.route("POST", "${BASE}authentication/applications/[^/]+/access") { _, _ ->
            step = "PASSWORD_REQUIRED"; resendsDone = 0; authenticated = false; next()
        }
        StandIns.route("POST", "${BASE}authentication/password/check") { call, _ -> checkPassword(call.body) }
        StandIns.route("POST", "${BASE}authentication/mtan/otp/check") { call, _ ->
            expect("MTAN_OTP_REQUIRED") ?: if (field(call.body, "otp") == user()["mtanCode"].asString) afterSecondFactor()
            else error(400, "MTAN_OTP_WRONG")
        }
        StandIns.route("POST", "${BASE}authentication/mtan/(registration/)?otp/resend") { _, _ ->
            if (resendsDone >= user()["mtanResends"].asInt) error(400, "MTAN_OTP_RESEND_REFUSED")
            else { resendsDone++; StandIns.json(JsonObject().apply {
                add("meta", meta()); add("data", flowState())
                add("included", JsonArray().apply { add(item("mtan.otp.resend.info", "resend", resendAttributes())) })
            }) }
        }
        StandIns.route("POST", "${BASE}authentication/mtan/(registration/)?otp/resend-info/retrieve") { _, _ -> resendInfo() }
    }

    private fun user(): JsonObject = StandIns.data("${BASE}user")!!.asJsonObject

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
        expect("PASSWORD_REQUIRED")?.let { return it }
        val user = user()
        if (field(body, "username") != user["username"].asString || field(body, "password") != user["password"].asString)
            return error(400, "USERNAME_PASSWORD_WRONG")
        step = if (user["mobile"]?.isJsonNull != false) "MTAN_REGISTRATION_START_REQUIRED" else "MTAN_OTP_REQUIRED"
        return next()
    }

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
