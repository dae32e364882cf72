/*
 * Stand-in for the AIS public city lookup used by the family-head address wizard (GET ais-public/cities?query=<postal
 * code>): the cities of the stored post codes (ais-public/premiumcities) whose postal code starts with the query, in the
 * form the app reads ({"cities": [{"cityName": ...}]}).
 */
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject

object Profile2 {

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
    }
}
