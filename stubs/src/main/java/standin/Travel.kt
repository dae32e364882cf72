/*
 * Stand-in for the holiday travel insurance. AIS public (ais-public/): additionaltraveldays answers the travel days a
 * KPT policy already includes, for a policy number, postal code and birth date that match a KPT-insured person's
 * travel coverage ("ais-public/travelcoverages"); holidaytravelinsurancecontracts lists the signed-in family's
 * contracts (the seeded ones, then those bought and extended here). Travel insurance service (travel/): a contract
 * or an extension is priced from the premium matrix ("ais-public/holidaytravelinsurancematrix") and kept as an
 * order; the answer is the URL of the payment page, which this stand-in serves in place of PostFinance
 * (travel/payment/{orderID}: the browser pays, is declined or cancels there and is sent on to the order's ACCEPTURL,
 * DECLINEURL or CANCELURL with the result in the query). The app then posts that query as the payment's confirm
 * message (api/holidaytravelinsurancepayment): it must match what the payment page recorded; a paid contract of an
 * insurant of the signed-in family ("ais-protected/insurants") joins the contracts, a paid extension lengthens its
 * contract. orders() and contracts() show tests what it holds. Matrix, insurers, premium cities and coverages are
 * plain data in standin/seed.json.
 */
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import java.net.URLDecoder
import java.time.LocalDate

object Travel {

    private const val HOST = "http://localhost:${StandIns.PORT}/"
    private const val CONTRACTS = "ais-public/holidaytravelinsurancecontracts"
    private const val CATEGORIES = "assistance,baggage,legalProtection,cancellationFee"

    /** The orders of this run and the contracts (seeded, then bought and extended here). */
    private val orders = JsonArray()
    private var contracts = JsonArray()
    private var installed = false

    fun orders(): JsonArray = orders.deepCopy()

    fun contracts(): JsonArray = contracts.deepCopy()

    fun install() {
        while (orders.size() > 0) orders.remove(0)
        contracts = StandIns.data(CONTRACTS) as? JsonArray ?: JsonArray()
        if (installed) return
        installed = true
        StandIns.route("GET", CONTRACTS) { _, _ -> StandIns.json(contracts) }
        StandIns.route("POST", "ais-public/additionaltraveldays") { call, _ -> additionalDays(call.body!!.asJsonObject) }
        StandIns.route("POST", "travel/api/holidaytravelinsurancecontract") { call, _ -> contract(call.body!!.asJsonObject) }
        StandIns.route("POST", "travel/api/holidaytravelinsurancecontracts/([^/]+)/extend") { call, m ->
            extend(m.groupValues[1], call.body!!.asJsonObject)
        }
        StandIns.route("GET", "travel/payment/([^/]+)") { _, m -> order(m.groupValues[1])?.let(::page) ?: notFound() }
        StandIns.route("GET", "travel/payment/([^/]+)/(accept|decline|cancel)") { _, m ->
            order(m.groupValues[1])?.let { pay(it, m.groupValues[2]) } ?: notFound()
        }
        StandIns.route("POST", "travel/api/holidaytravelinsurancepayment") { call, _ ->
            confirm(call.body!!.asJsonObject["confirmMessage"].asString)
        }
    }

    private fun notFound() = MockResponse().setResponseCode(404)

    private fun invalid(target: String, message: String) =
        StandIns.json(listOf(mapOf("errorName" to "ValidationError", "target" to target, "errorMessage" to message)), 422)

    /** A KPT-insured person's travel coverage (policy number, birth date, postal code, name, included travel days). */
    private fun coverage(policyNumber: String?): JsonObject? = (StandIns.data("ais-public/travelcoverages") as? JsonArray)
        ?.map { it.asJsonObject }?.firstOrNull { it["policyNumber"].asString == policyNumber }

    /** The insured person must be known with that birth date and postal code. */
    private fun additionalDays(body: JsonObject): MockResponse {
        val person = coverage(body["policyNumber"]?.asString)
        if (person == null || person["birthDate"].asString != body["birthdate"]?.asString ||
            person["postalCode"].asString != body["postalCode"]?.asString) return notFound()
        return StandIns.json(mapOf("additionalTravelDays" to person["includedTravelDays"].asInt))
    }

    /** The matrix entry (category, contractor type, key) of an option id. */
    private fun option(id: Int): Triple<String, String, JsonObject>? {
        val matrix = StandIns.data("ais-public/holidaytravelinsurancematrix")!!.asJsonObject
        CATEGORIES.split(',').forEach { category ->
            matrix[category].asJsonObject.entrySet().forEach { (type, items) ->
                items.asJsonObject.entrySet().forEach { (_, item) ->
                    if (item.asJsonObject["id"].asInt == id) return Triple(category, type, item.asJsonObject)
                }
            }
        }
        return null
    }

    /** The premium of the options for a duration: the duration's option of each category, the chosen cancellation fee. */
    private fun premium(optionIds: List<Int>, days: Int): Double? {
        val matrix = StandIns.data("ais-public/holidaytravelinsurancematrix")!!.asJsonObject
        return optionIds.sumOf { id ->
            val (category, type, item) = option(id) ?: return null
            if (category == "cancellationFee") item["premium"].asDouble
            else matrix[category].asJsonObject[type].asJsonObject[days.toString()]?.asJsonObject?.get("premium")?.asDouble ?: return null
        }
    }

    private fun contract(body: JsonObject): MockResponse {
        val ids = body["optionChoices"]?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asInt }.orEmpty()
        val days = body["durationInDays"]?.asInt ?: 0
        if (ids.isEmpty()) return invalid("optionChoices", "Mindestens eine Deckung wählen.")
        val price = premium(ids, days) ?: return invalid("durationInDays", "Keine Prämie für diese Dauer.")
        if (Math.abs(price - (body["totalPremium"]?.asDouble ?: -1.0)) > 0.005) return invalid("totalPremium", "Die Prämie stimmt nicht.")
        if (body["email"]?.asString.isNullOrBlank()) return invalid("email", "E-Mail fehlt.")
        val insured = body["isInsured"]?.asBoolean == true
        val person = if (insured) coverage(body["policyNumber"]?.asString)?.takeIf { it["birthDate"].asString == body["birthdate"]?.asString } ?: return notFound() else null
        val included = if (person != null) person["includedTravelDays"].asInt else {
            listOf("firstName", "lastName", "street", "cityName", "careInsurer").firstOrNull { body[it]?.takeIf { v -> !v.isJsonNull }?.asString.isNullOrBlank() }
                ?.let { return invalid(it, "Angabe fehlt.") }
            0
        }
        val from = LocalDate.parse(body["validFrom"].asString)
        val contract = JsonObject().apply {
            addProperty("totalPremium", price)
            addProperty("validFrom", from.toString())
            addProperty("validTo", from.plusDays((included + days - 1).toLong()).toString())
            add("optionChoices", JsonArray().apply { ids.forEach(::add) })
            addProperty("policyNumber", "RV" + (100001 + orders.size()))
            addProperty("additionalDays", included)
            addProperty("payDays", days)
            addProperty("postalCode", body["postalCode"].asString)
            addProperty("email", body["email"].asString)
            addProperty("birthdate", body["birthdate"].asString)
            addProperty("firstName", person?.get("firstName")?.asString ?: body["firstName"].asString)
            addProperty("lastName", person?.get("lastName")?.asString ?: body["lastName"].asString)
            addProperty("isExtendable", true)
        }
        // the contracts list is the signed-in user's: a contract joins it when its policy is one of the user's insurants
        val own = (StandIns.data("ais-protected/insurants") as? JsonArray)?.any { it.asJsonObject["policyNumber"]?.asString == person?.get("policyNumber")?.asString } == true
        return StandIns.json(newOrder(if (own) "contract" else "contract-other", price, contract))
    }

    private fun extend(policyNumber: String, body: JsonObject): MockResponse {
        val contract = contracts.map { it.asJsonObject }.firstOrNull { it["policyNumber"].asString == policyNumber } ?: return notFound()
        if (contract["isExtendable"]?.asBoolean != true) return invalid("policyNumber", "Diese Versicherung kann nicht verlängert werden.")
        if (contract["postalCode"].asString != body["postalCode"]?.asString || contract["birthdate"].asString != body["birthdate"]?.asString) return notFound()
        val days = body["durationInDays"]?.asInt ?: 0
        val price = premium(contract["optionChoices"].asJsonArray.map { it.asInt }, days)
            ?: return invalid("durationInDays", "Keine Prämie für diese Dauer.")
        val extension = JsonObject().apply {
            addProperty("policyNumber", policyNumber)
            addProperty("durationInDays", days)
            addProperty("validTo", LocalDate.parse(contract["validTo"].asString).plusDays(days + 1L).toString())
        }
        return StandIns.json(newOrder("extension", price, extension))
    }

    /** An order waiting for its payment; the answer names the payment page and the pages it returns to. */
    private fun newOrder(kind: String, amount: Double, content: JsonObject): Map<String, String> {
        val id = "KPT" + (4711000 + orders.size())
        orders.add(JsonObject().apply {
            addProperty("orderID", id); addProperty("kind", kind); addProperty("amount", amount)
            addProperty("status", "open"); add("content", content)
        })
        val back = "${HOST}travel/payment/return/"
        val url = "${HOST}travel/payment/$id?ORDERID=$id&AMOUNT=${Math.round(amount * 100)}&CURRENCY=CHF" +
            "&ACCEPTURL=${back}accept&DECLINEURL=${back}decline&CANCELURL=${back}cancel"
        return mapOf("url" to url, "infos" to "Bestellung $id über CHF %.2f".format(amount))
    }

    private fun order(id: String): JsonObject? = orders.map { it.asJsonObject }.firstOrNull { it["orderID"].asString == id }

    private fun page(order: JsonObject): MockResponse {
        val id = order["orderID"].asString
        val html = "<html><body><h1>Zahlung</h1><p>CHF %.2f</p>".format(order["amount"].asDouble) +
            "<a id=\"pay\" href=\"/travel/payment/$id/accept\">Bezahlen</a> <a id=\"decline\" href=\"/travel/payment/$id/decline\">Karte ablehnen</a> " +
            "<a id=\"cancel\" href=\"/travel/payment/$id/cancel\">Abbrechen</a></body></html>"
        return MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(html)
    }

    /** The page's result: recorded with the order, the browser is sent to the matching return page. */
    private fun pay(order: JsonObject, result: String): MockResponse {
        if (order["status"].asString != "open") return StandIns.json(mapOf("error" to "Bestellung bereits abgeschlossen"), 409)
        val status = mapOf("accept" to "9", "decline" to "2", "cancel" to "1").getValue(result)
        val payId = (30000001 + orders.indexOf(order)).toString()
        order.addProperty("status", result); order.addProperty("statusCode", status); order.addProperty("payId", payId)
        val query = "orderID=${order["orderID"].asString}&amount=%.2f&currency=CHF&PM=CreditCard&BRAND=VISA&STATUS=$status&PAYID=$payId&NCERROR=${if (status == "9") "0" else "30001001"}"
            .format(order["amount"].asDouble)
        return MockResponse().setResponseCode(302).setHeader("Location", "${HOST}travel/payment/return/${result}?$query")
    }

    private fun confirm(message: String): MockResponse {
        val query = message.split('&').filter { '=' in it }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val order = order(query["orderID"].orEmpty()) ?: return notFound()
        if (order["payId"]?.asString != query["PAYID"] || order["statusCode"]?.asString != query["STATUS"]) {
            return invalid("confirmMessage", "Die Zahlungsbestätigung stimmt nicht.")
        }
        val paid = order["status"].asString == "accept"
        if (paid && order["confirmed"] == null) {
            order.addProperty("confirmed", true)
            val content = order["content"].asJsonObject
            when (order["kind"].asString) {
                "contract" -> contracts.add(content.deepCopy())
                "extension" -> contracts.map { it.asJsonObject }.first { it["policyNumber"].asString == content["policyNumber"].asString }.apply {
                    addProperty("validTo", content["validTo"].asString)
                    addProperty("payDays", this["payDays"].asInt + content["durationInDays"].asInt)
                    addProperty("totalPremium", this["totalPremium"].asDouble + order["amount"].asDouble)
                }
            }
        }
        return StandIns.json(mapOf(
            "successful" to paid, "orderId" to order["orderID"].asString, "transactionId" to order["payId"].asString,
            "paymentMethod" to "CreditCard", "statusCode" to order["statusCode"].asString,
            "errorCode" to query["NCERROR"].orEmpty(), "paymentInstitute" to "PostFinance"
        ))
    }
}
