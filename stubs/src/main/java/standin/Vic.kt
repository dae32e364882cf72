/*
 * Stand-in for the virtual insurance card's servers: the AIS protected claim of card tokens
 * (POST insurantcardtokens/query: one token per insurant card number the app sends that belongs to a seeded insurant,
 * bound to the insurant's public key) and the VIC token server's clock (GET vic/time). The claims handed out are kept.
 * The VIC token server (POST vic/tokens/insuredpersons) takes the v2.public claim tokens the app signs with the device
 * key (Ed25519 over the pre-authentication encoding; footer: the device key in hex; iss: did:vic-v1:<that key>; vekaNrToken:
 * a card token claimed above for the same key), checks their signature, issuer and claim, and answers per valid claim a
 * v2.public card token signed with its own key (footer: its key in hex), subject: the device's DID, with the insurant's
 * name and the card data stored under "vic/insuredpersons" (seed.json).
 * A hospital's check-in desk (its QR code, standin/checkin-desk.png beside the seed, holds the address of its request):
 * GET vic/checkin/request answers a selective-disclosure request signed with the desk's key (footer: that key in hex)
 * with its location and callback; POST vic/checkin/response takes the app's signed answer (issuer: the device's DID,
 * audience: the desk's, verified: a card token of the token server above issued to that device), keeps the check-in
 * under "vic/checkins" and answers 201, or 400 for an answer it can't verify.
 */
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.Base64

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
        StandIns.route("POST", "vic/tokens/insuredpersons") { call, _ ->
            val claimTokens = (call.body as? JsonArray ?: JsonArray()).mapNotNull { it.takeIf { e -> e.isJsonPrimitive }?.asString }
            StandIns.json(JsonArray().apply { claimTokens.mapNotNull(::cardFor).forEach(::add) })
        }
        StandIns.route("GET", "vic/checkin/request") { _, _ ->
            val now = OffsetDateTime.now(ZoneOffset.UTC).minusSeconds(5)
            val request = JsonObject().apply {
                addProperty("iss", DID + deskHex); addProperty("iat", now.toString()); addProperty("exp", now.plusMinutes(10).toString())
                addProperty("location", DESK); addProperty("callback", "http://localhost:${StandIns.PORT}/vic/checkin/response")
            }
            StandIns.json(sign(request.toString().toByteArray(), deskHex.toByteArray(), desk))
        }
        StandIns.route("POST", "vic/checkin/response") { call, _ ->
            val (answer, deviceKey) = call.body?.takeIf { it.isJsonPrimitive }?.asString?.let(::open) ?: return@route StandIns.json(null, 400)
            val card = answer["verified"]?.asString?.let(::open)?.takeIf { it.second == publicHex }?.first
            val expires = answer["exp"]?.asString?.let { OffsetDateTime.parse(it) }
            if (answer["iss"]?.asString != DID + deviceKey || answer["aud"]?.asString != DID + deskHex || card?.get("sub")?.asString != DID + deviceKey ||
                expires?.isBefore(OffsetDateTime.now()) == true) return@route StandIns.json(null, 400)
            val checkIns = StandIns.data("vic/checkins") as? JsonArray ?: JsonArray()
            StandIns.put("vic/checkins", checkIns.apply { add(JsonObject().apply { add("cardIdentificationNumber", card["cardIdentificationNumber"]); addProperty("location", DESK) }) })
            StandIns.json(null, 201)
        }
    }

    private const val HEADER = "v2.public."
    private const val DID = "did:vic-v1:"
    private val X509_PREFIX = hex("302a300506032b6570032100")
    private val keys by lazy { KeyPairGenerator.getInstance("Ed25519").generateKeyPair() }
    private val publicHex by lazy { hexOf(keys.public.encoded.takeLast(32).toByteArray()) }
    private const val DESK = "Spital Muster, Empfang"
    private val desk by lazy { KeyPairGenerator.getInstance("Ed25519").generateKeyPair() }
    private val deskHex by lazy { hexOf(desk.public.encoded.takeLast(32).toByteArray()) }

    /** A v2.public token's claims and its footer's key, when it is signed with that key. */
    private fun open(token: String): Pair<JsonObject, String>? {
        val parts = token.split(".")
        if (parts.size != 4 || "${parts[0]}.${parts[1]}." != HEADER) return null
        val body = runCatching { unb64(parts[2]) }.getOrNull()?.takeIf { it.size > 64 } ?: return null
        val footer = runCatching { String(unb64(parts[3])) }.getOrNull() ?: return null
        val payload = body.copyOfRange(0, body.size - 64)
        val key = runCatching { KeyFactory.getInstance("Ed25519").generatePublic(X509EncodedKeySpec(X509_PREFIX + hex(footer))) }.getOrNull() ?: return null
        val valid = Signature.getInstance("Ed25519").run {
            initVerify(key); update(pae(HEADER.toByteArray(), payload, footer.toByteArray()))
            verify(body.copyOfRange(body.size - 64, body.size))
        }
        val claims = runCatching { StandIns.gson.fromJson(String(payload), JsonObject::class.java) }.getOrNull()
        return if (valid && claims != null) claims to footer else null
    }

    /** The card token for one signed claim, or null when the claim is not valid. */
    private fun cardFor(claimToken: String): String? {
        val (claim, footer) = open(claimToken) ?: return null
        val number = claim["vekaNrToken"]?.asString?.removePrefix("veka-claim-") ?: return null
        if (claim["iss"]?.asString != DID + footer || claims[number]?.equals(footer, true) != true) return null
        val expires = claim["exp"]?.asString?.let { OffsetDateTime.parse(it) }
        if (expires != null && expires.isBefore(OffsetDateTime.now())) return null
        val insurant = (StandIns.data("ais-protected/insurants") as? JsonArray ?: JsonArray()).map { it.asJsonObject }
            .firstOrNull { it["insurantCardNumber"]?.asString == number } ?: return null
        val card = (StandIns.data("vic/insuredpersons") as? JsonArray ?: JsonArray()).map { it.asJsonObject }
            .firstOrNull { it["cardIdentificationNumber"]?.asString == number } ?: return null
        val now = OffsetDateTime.now(ZoneOffset.UTC).minusSeconds(5)
        val token = card.deepCopy().apply {
            addProperty("iss", DID + publicHex); addProperty("sub", claim["iss"].asString)
            addProperty("iat", now.toString()); addProperty("exp", now.plusDays(1).toString())
            add("givenName", insurant["firstName"]); add("familyName", insurant["lastName"])
        }
        return sign(token.toString().toByteArray(), publicHex.toByteArray())
    }

    private fun sign(payload: ByteArray, footer: ByteArray, signer: java.security.KeyPair = keys): String {
        val signature = Signature.getInstance("Ed25519").run { initSign(signer.private); update(pae(HEADER.toByteArray(), payload, footer)); sign() }
        return HEADER + b64(payload + signature) + "." + b64(footer)
    }

    /** Pre-authentication encoding: the piece count, then each piece with its length, as little-endian 64-bit numbers. */
    private fun pae(vararg pieces: ByteArray): ByteArray {
        val buffer = ByteBuffer.allocate(8 + pieces.sumOf { 8 + it.size }).order(ByteOrder.LITTLE_ENDIAN)
        buffer.putLong(pieces.size.toLong())
        pieces.forEach { buffer.putLong(it.size.toLong()).put(it) }
        return buffer.array()
    }

    private fun b64(bytes: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)
    private fun unb64(text: String) = Base64.getUrlDecoder().decode(text)
    private fun hex(text: String) = ByteArray(text.length / 2) { text.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
    private fun hexOf(bytes: ByteArray) = bytes.joinToString("") { "%02x".format(it) }
}
