/*
 * Stand-in for the insurant's self-service: the AIS protected profile edits (name, address, phones, payment
 * connection, debit method and rhythm, the debit authorisation form) and the IAM self-service flows under
 * iam-self-service/ (password change, e-mail edit with OTP, mTAN number change with OTP). The insurants and payers
 * are taken from standin/seed.json, edits kept here and read back by the app; the IAM flows change the logged-in
 * user's record (IamLogin) and the family head's insurant record, with the codes of "iam-self-service/user".
 * Edits answer as the AIS does (204, a new phone 201 with its id); the IAM flows answer in the JSON:API form the app
 * reads (IAMProtectedSuccessResponse: data.attributes.nextStep) and refuse a wrong input with its IAM error code.
 */
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import okio.Buffer

/**
 * Serves the profile edits and IAM flows from JSON held in this object, which the app's requests
 * change and then read back. install() reloads the insurants, payers and flow state on every call
 * but registers the routes only on the first, so the handlers read the latest copies through the
 * properties. Each IAM action first checks through expect() that step holds the state the previous
 * answer named, and next() sets the new one. next() clears step on IAM_AUTHENTICATED, so any
 * further action call is refused until a flow is selected again. An e-mail or mobile number stays
 * pending between its edit call and its OTP check, and is written to the IAM user and the family
 * head only when the OTP matches.
 */
object SelfService {

    private const val AIS = "ais-protected/"
    private const val IAM = "iam-self-service/self-service/"

    /** What the stand-in holds: the insurants and payers as edited and the flow's step; the logged-in user with the codes. */
    lateinit var insurants: JsonArray
        private set
    lateinit var payers: JsonObject
        private set
    val user: JsonObject get() = IamLogin.user().apply {
        StandIns.data("iam-self-service/user")?.asJsonObject?.entrySet()?.forEach { (k, v) -> add(k, v) }
    }
    val debitForms = mutableListOf<JsonObject>()
    var step: String? = null
        private set
    private var pendingEmail: String? = null
    private var pendingMobile: String? = null
    private var phoneIds = 0
    private var installed = false

    fun install() {
        insurants = StandIns.data("${AIS}insurants") as? JsonArray ?: JsonArray()
        payers = StandIns.data("${AIS}insurants/100200300/payers")?.asJsonObject ?: JsonObject()
        debitForms.clear(); step = null; pendingEmail = null; pendingMobile = null; phoneIds = 0
        if (installed) return
        installed = true
        StandIns.route("GET", "${AIS}insurants") { _, _ -> StandIns.json(insurants) }
        StandIns.route("PUT", "${AIS}insurants/([^/]+)") { call, m -> edit(insurant(m.groupValues[1]), call.body, "firstName", "lastName") }
        StandIns.route("PUT", "${AIS}addresses/([^/]+)") { call, m ->
            val insurant = insurants.map { it.asJsonObject }.firstOrNull { it["addressId"]?.asString == m.groupValues[1] }
            edit(insurant, call.body, "street", "houseNumber", "postalCode", "cityName") { it.add("city", it.remove("cityName")) }
        }
        StandIns.route("POST", "${AIS}insurants/([^/]+)/phones") { call, m ->
            val insurant = insurant(m.groupValues[1]) ?: return@route notFound()
            val id = "PH-N${++phoneIds}"
            insurant.addProperty("phoneNumberId", id); insurant.add("phoneNumber", (call.body as JsonObject)["phoneNumber"])
            MockResponse().setResponseCode(201).setBody(id)
        }
        StandIns.route("PUT", "${AIS}phones/([^/]+)") { call, m -> edit(byPhone(m.groupValues[1]), call.body, "phoneNumber") }
        StandIns.route("DELETE", "${AIS}phones/([^/]+)") { _, m ->
            val insurant = byPhone(m.groupValues[1]) ?: return@route notFound()
            insurant.remove("phoneNumber"); insurant.remove("phoneNumberId"); MockResponse().setResponseCode(204)
        }
        StandIns.route("GET", "${AIS}insurants/([^/]+)/payers") { _, m ->
            if (insurant(m.groupValues[1])?.get("isFamilyHead")?.asBoolean == true) StandIns.json(payers) else notFound()
        }
        StandIns.route("PUT", "${AIS}paymentconnections/([^/]+)") { call, m -> editConnection(m.groupValues[1], call.body) }
        StandIns.route("PUT", "${AIS}payers/([^/]+)/paymentMethodDebit") { call, m ->
            editPayer(m.groupValues[1]) { debit -> debit.getAsJsonObject("premium").add("paymentMethod",
                JsonObject().apply { add("id", (call.body as JsonObject)["paymentMethodId"]) }) }
        }
        StandIns.route("PUT", "${AIS}payers/([^/]+)/paymentrhythm") { call, m ->
            editPayer(m.groupValues[1]) { debit -> debit.getAsJsonObject("premium").add("paymentRythm",
                JsonObject().apply { add("id", (call.body as JsonObject)["paymentIntervalCode"]) }) }
        }
        StandIns.route("POST", "${AIS}debitauthorizationforms") { call, _ ->
            debitForms += call.body as JsonObject
            MockResponse().setResponseCode(200).setHeader("Content-Type", "application/pdf")
                .setHeader("Content-Disposition", "attachment; filename=\"LSV-Ermaechtigung.pdf\"")
                .setBody(Buffer().writeUtf8("%PDF-1.4\n% Debit authorisation for ${call.body}\n%%EOF\n"))
        }
        iamRoutes()
    }

    private fun iamRoutes() {
        StandIns.route("DELETE", "${IAM}flow") { _, _ -> step = null; MockResponse().setResponseCode(204) }
        StandIns.route("POST", "${IAM}flows/password-change/select") { _, _ -> next("PASSWORD_CHANGE_REQUIRED") }
        StandIns.route("POST", "${IAM}password/change") { call, _ ->
            expect("PASSWORD_CHANGE_REQUIRED") ?: when {
                field(call.body, "oldPassword") != user["password"].asString -> error(400, "EXISTING_PASSWORD_WRONG")
                (field(call.body, "newPassword") ?: "").length < 8 -> error(400, "PASSWORD_POLICY_VIOLATED")
                else -> { IamLogin.update("password", field(call.body, "newPassword")); next("IAM_AUTHENTICATED") }
            }
        }
        StandIns.route("POST", "${IAM}flows/email-edit/select") { _, _ -> next("USER_DATA_EDIT_POSSIBLE") }
        StandIns.route("POST", "${IAM}data/info/retrieve/?") { _, _ ->
            StandIns.json(JsonObject().apply { add("data", JsonArray().apply { add(item("user.data.info", "email", JsonObject().apply {
                add("currentValue", user["email"])
                add("additionalValidations", JsonArray().apply { add(JsonObject().apply { addProperty("pattern", "^[^@\\s]+@[^@\\s]+\\.[a-z]{2,}$") }) })
            })) }) })
        }
        StandIns.route("POST", "${IAM}data/edit") { call, _ ->
            expect("USER_DATA_EDIT_POSSIBLE") ?: run { pendingEmail = field(call.body, "email"); next("USER_DATA_EDIT_POSSIBLE") }
        }
        StandIns.route("POST", "${IAM}data/continue") { _, _ ->
            expect("USER_DATA_EDIT_POSSIBLE") ?: if (pendingEmail == null) error(400, "UNEXPECTED_CALL") else next("EMAIL_OTP_REQUIRED")
        }
        StandIns.route("POST", "${IAM}email/verification/otp/check") { call, _ ->
            expect("EMAIL_OTP_REQUIRED") ?: if (field(call.body, "otp") != user["emailOtp"].asString) error(400, "EMAIL_OTP_WRONG")
            else { IamLogin.update("email", pendingEmail); familyHead()?.addProperty("email", pendingEmail); next("IAM_AUTHENTICATED") }
        }
        StandIns.route("POST", "${IAM}flows/mtan-change-number/select") { _, _ -> next("MTAN_TOKEN_SELECTION_REQUIRED") }
        StandIns.route("GET", "${IAM}mtan/tokens") { _, _ ->
            StandIns.json(JsonObject().apply { add("data", JsonArray().apply {
                add(item("mtan.token", user["mtanTokenId"].asString, JsonObject().apply { add("currentValue", user["mobile"]) }))
            }) })
        }
        StandIns.route("POST", "${IAM}mtan/tokens/([^/]+)/select") { _, m ->
            expect("MTAN_TOKEN_SELECTION_REQUIRED") ?: if (m.groupValues[1] != user["mtanTokenId"].asString) error(404, "UNEXPECTED_CALL")
            else next("MTAN_TOKEN_EDIT_POSSIBLE")
        }
        StandIns.route("POST", "${IAM}mtan/token/edit") { call, _ ->
            expect("MTAN_TOKEN_EDIT_POSSIBLE") ?: run { pendingMobile = field(call.body, "number"); next("MTAN_TOKEN_EDIT_POSSIBLE") }
        }
        StandIns.route("POST", "${IAM}mtan/token/edit/continue") { _, _ ->
            expect("MTAN_TOKEN_EDIT_POSSIBLE") ?: next("MTAN_REGISTRATION_OTP_REQUIRED", resend = true)
        }
        StandIns.route("POST", "${IAM}mtan/registration/otp/check") { call, _ ->
            expect("MTAN_REGISTRATION_OTP_REQUIRED") ?: if (field(call.body, "otp") != user["mtanOtp"].asString) error(400, "MTAN_OTP_WRONG")
            else { IamLogin.update("mobile", pendingMobile); familyHead()?.addProperty("mobileNumber", pendingMobile); next("IAM_AUTHENTICATED") }
        }
        StandIns.route("POST", "${IAM}mtan/registration/otp/resend(-info/retrieve)?") { _, _ ->
            expect("MTAN_REGISTRATION_OTP_REQUIRED") ?: next("MTAN_REGISTRATION_OTP_REQUIRED", resend = true)
        }
    }

    private fun insurant(policyNumber: String): JsonObject? =
        insurants.map { it.asJsonObject }.firstOrNull { it["policyNumber"]?.asString == policyNumber }

    private fun familyHead(): JsonObject? = insurants.map { it.asJsonObject }.firstOrNull { it["isFamilyHead"]?.asBoolean == true }

    private fun byPhone(id: String): JsonObject? = insurants.map { it.asJsonObject }.firstOrNull { it["phoneNumberId"]?.asString == id }

    /** Copies the named fields the app sent onto the stored object. */
    private fun edit(target: JsonObject?, body: JsonElement?, vararg fields: String, after: (JsonObject) -> Unit = {}): MockResponse {
        target ?: return notFound()
        val sent = body as? JsonObject ?: return StandIns.json(mapOf("errorMessage" to "no data"), 422)
        val changes = JsonObject().apply { fields.forEach { f -> sent[f]?.takeUnless { it.isJsonNull }?.let { add(f, it) } } }
        if (changes.size() == 0) return StandIns.json(mapOf("errorMessage" to "no data"), 422)
        after(changes)
        changes.entrySet().forEach { (k, v) -> target.add(k, v) }
        return MockResponse().setResponseCode(204)
    }

    private fun connections(): List<JsonObject> = payers.getAsJsonArray("personalPayers").flatMap { payer ->
        val config = payer.asJsonObject.getAsJsonObject("paymentConfiguration") ?: return@flatMap emptyList()
        listOf("credit", "debit").flatMap { kind ->
            listOf("premium", "benefit").mapNotNull { config.getAsJsonObject(kind)?.getAsJsonObject(it)?.getAsJsonObject("paymentConnection") }
        }
    }

    /** The IBAN of a payment connection; the AIS refuses a malformed one (400). */
    private fun editConnection(id: String, body: JsonElement?): MockResponse {
        val iban = field(body, "iban")?.replace(" ", "") ?: return StandIns.json(mapOf("errorMessage" to "iban missing"), 422)
        if (!Regex("[A-Z]{2}[0-9]{2}[A-Z0-9]{11,30}").matches(iban)) return StandIns.json(mapOf("errorMessage" to "iban invalid"), 400)
        val matching = connections().filter { it["id"]?.asString == id }
        if (matching.isEmpty()) return notFound()
        matching.forEach { it.addProperty("iban", iban); it.remove("bankName") }
        return MockResponse().setResponseCode(204)
    }

    private fun editPayer(id: String, change: (JsonObject) -> Unit): MockResponse {
        val payer = payers.getAsJsonArray("personalPayers").map { it.asJsonObject }.firstOrNull { it["id"].asString == id } ?: return notFound()
        val debit = payer.getAsJsonObject("paymentConfiguration").getAsJsonObject("debit")
        if (!debit.has("premium")) debit.add("premium", JsonObject())
        change(debit)
        return MockResponse().setResponseCode(204)
    }

    private fun notFound() = MockResponse().setResponseCode(404)

    private fun field(body: JsonElement?, name: String): String? =
        (body as? JsonObject)?.get(name)?.takeIf { it.isJsonPrimitive }?.asString

    private fun expect(wanted: String): MockResponse? = if (step == wanted) null else error(400, "UNEXPECTED_CALL")

    private fun next(nextStep: String, resend: Boolean = false): MockResponse {
        step = nextStep.takeUnless { it == "IAM_AUTHENTICATED" }
        return StandIns.json(JsonObject().apply {
            add("data", item("self.service.flow.state", "flow", JsonObject().apply { addProperty("nextStep", nextStep) }))
            if (resend) add("included", JsonArray().apply { add(item("mtan.otp.resend.info", "resend", JsonObject().apply { addProperty("otpResendPossible", true) })) })
        })
    }

    private fun error(code: Int, errorCode: String): MockResponse = StandIns.json(JsonObject().apply {
        add("meta", JsonObject().apply { addProperty("type", "jsonapi.metadata.document"); step?.let { addProperty("nextAuthStep", it) } })
        add("errors", JsonArray().apply { add(JsonObject().apply { addProperty("status", code); addProperty("code", errorCode) }) })
    }, code)

    private fun item(type: String, id: String, attributes: JsonObject) = JsonObject().apply {
        addProperty("type", type); addProperty("id", id); add("attributes", attributes)
    }
}
