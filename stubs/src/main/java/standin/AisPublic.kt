/*
 * Stand-in for the AIS public service's app-control endpoints (ais-public/): the control message shown on the home
 * screen (mobilecontrolmessages) and the terms of use (mobileagbs?version=, api/latestagbs). The terms are kept as
 * data under "ais-public/mobileagbs" (one entry per version); the newest one is the current terms. The control
 * message is the stored one, unless the app's AgbVersion header names terms the user accepted earlier that are no
 * longer the current ones: then the answer asks for the current terms to be accepted (reason AGB).
 * The city lookup of the family-head address wizard (cities?query=<postal code>): the cities of the stored post codes
 * (ais-public/premiumcities) whose postal code starts with the query, in the form the app reads ({"cities": [...]}).
 */
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse

object AisPublic {

    private var installed = false

    fun install() {
        if (installed) return
        installed = true
        StandIns.route("GET", "ais-public/cities") { call, _ ->
            val query = call.query["query"].orEmpty().trim()
            val names = (StandIns.data("ais-public/premiumcities") as? JsonArray ?: JsonArray()).map { it.asJsonObject }
                .filter { query.isNotEmpty() && it["postalCode"]?.asString?.startsWith(query) == true }
                .mapNotNull { (it["cityName"] ?: it["cityFullName"])?.asString }.distinct()
            StandIns.json(JsonObject().apply {
                add("cities", JsonArray().apply { names.forEach { n -> add(JsonObject().apply { addProperty("cityName", n) }) } })
            })
        }
        StandIns.route("GET", "ais-public/mobileagbs") { call, _ ->
            agbs().firstOrNull { it["version"]?.asString == call.query["version"] }?.let { StandIns.json(it) }
                ?: MockResponse().setResponseCode(404)
        }
        StandIns.route("GET", "ais-public/api/latestagbs") { _, _ ->
            current()?.let { StandIns.json(it) } ?: MockResponse().setResponseCode(404)
        }
        StandIns.route("GET", "ais-public/mobilecontrolmessages") { call, _ ->
            val accepted = call.headers.entries.firstOrNull { it.key.equals("AgbVersion", true) }?.value.orEmpty()
            val agb = current()
            val version = agb?.get("version")?.asString
            if (accepted.isNotEmpty() && version != null && accepted != version) {
                StandIns.json(JsonObject().apply {
                    addProperty("reason", "AGB")
                    addProperty("version", version)
                    add("displayTitle", agb["title"])
                    add("displayMessage", agb["text"])
                    add("menuItems", JsonArray())
                })
            } else {
                StandIns.json(StandIns.data("ais-public/mobilecontrolmessages") ?: JsonObject())
            }
        }
    }

    private fun agbs(): List<JsonObject> =
        (StandIns.data("ais-public/mobileagbs") as? JsonArray)?.mapNotNull { it as? JsonObject } ?: emptyList()

    private fun current(): JsonObject? = agbs().maxByOrNull { it["version"]?.asString?.toIntOrNull() ?: 0 }
}
