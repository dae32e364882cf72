/*
 * Stand-in for the virtual insurance card's servers: the AIS protected claim of card tokens
 * (POST insurantcardtokens/query: one token per insurant card number the app sends that belongs to a seeded insurant,
 * bound to the insurant's public key) and the VIC token server's clock (GET vic/time). The claims handed out are kept.
 */
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.Instant

object Vic {

    /** The claims handed out: card number -> the public key it was claimed for. */
    val claims = mutableMapOf<String, String>()
    private var installed = false

    fun install() {
        claims.clear()
        if (installed) return
        installed = true
        StandIns.route("POST", "ais-protected/insurantcardtokens/query") { call, _ ->
            val known = (StandIns.data("ais-protected/insurants") as? JsonArray ?: JsonArray())
                .mapNotNull { it.asJsonObject["insurantCardNumber"]?.asString }.toSet()
            val asked = (call.body as? JsonObject)?.getAsJsonArray("insurantCardTokens") ?: JsonArray()
            StandIns.json(JsonArray().apply {
                asked.map { it.asJsonObject }.filter { it["insurantCardNumber"]?.asString in known }.forEach { token ->
                    val number = token["insurantCardNumber"].asString
                    claims[number] = token["insurantPublicKey"]?.asString ?: ""
                    add(JsonObject().apply { addProperty("insurantCardNumber", number); addProperty("token", "veka-claim-$number") })
                }
            })
        }
        StandIns.route("GET", "vic/time") { _, _ -> StandIns.json(mapOf("utcTime" to Instant.now().toString())) }
    }
}
