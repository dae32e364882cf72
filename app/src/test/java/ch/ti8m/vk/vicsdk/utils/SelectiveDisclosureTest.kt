/*
 * Checks the selective disclosure response and VIC token handling against real Milador encoding
 * and decoding, keyed by a freshly generated user key pair. One test builds a response from a card
 * and decodes it as the desk would. Another issues VIC tokens and turns a decoded one into a Card.
 * The last checks card number formatting.
 */
package ch.ti8m.vk.vicsdk.utils

import ch.ti8m.vk.vicsdk.VicCardType
import ch.ti8m.vk.vicsdk.api.model.Card
import milador.MiladorBuilders
import milador.exception.MiladorException
import milador.service.PublicTokenService
import milador.service.SelectiveDisclosureResponseToken
import milador.service.VicToken
import milador.util.Hex
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.OffsetDateTime

@RunWith(RobolectricTestRunner::class)
class SelectiveDisclosureTest {

    /**
     * Each test instance gets its own V2 key pair, so no key is shared between tests.
     */
    private val user = MiladorBuilders.V2.milador().build().generateKeyPair()
    private val userPub = user.publicKey.asBytes
    private val userPriv = user.secretKey.asBytes

    /**
     * Services that only decode are given no secret key; only the issuer in the second test gets
     * both keys.
     */
    private fun keys(pub: ByteArray, priv: ByteArray = ByteArray(0)) = object : PublicTokenService.KeyProvider {
        override fun getPublicKey() = pub
        override fun getSecretKey() = priv
    }

    private fun vicToken(statusCode: String) = VicToken(
        "Muster", "Anna", "1980-02-29", "female", "7561234567897", "1509", "KPT", "80756012340000012345",
        "2024-01-01", "2099-12-31", statusCode, "KVG"
    )

    @Test
    fun responseIsSignedByTheUserForTheDesk() {
        val card = Card(VicCardType.MANDATORY, "80756 01234 00000 12345", "Anna", "Muster", "F", 0L, "756.1234.5678.97",
            "KPT", "01509", 0L, 0L, true, "card-token", "0")

        // ab12 is the desk identifier, which reappears as the token audience.
        val response = createSelectiveDisclosureResponse(RuntimeEnvironment.getApplication(), "ab12", card, userPub, userPriv)

        val service = MiladorBuilders.V2.publicService(keys(userPub), SelectiveDisclosureResponseToken::class.java).build()
        val token = service.decode(response)
        assertEquals("card-token", token.verified)
        assertEquals("did:vic-v1:${Hex.encode(userPub)}", token.issuer)
        assertEquals("did:vic-v1:ab12", token.audience)
        assertEquals(Hex.encode(userPub), service.getFooter(response, String::class.java))
        // Swapping one character at index 20 between A and B must break the signature, so decoding
        // throws.
        val tampered = response.replaceRange(20, 21, if (response[20] == 'A') "B" else "A")
        assertThrows(MiladorException::class.java) { service.decode(tampered) }
    }

    @Test
    fun vicTokenMustBeIssuedAndGivesAFormattedCard() {
        val issuer = MiladorBuilders.V2.publicService(keys(userPub, userPriv), VicToken::class.java).build()
        // This token is encoded without issuedAt, and getVicTokenService refuses such a token.
        val unissued = issuer.encode(vicToken("0"), Hex.encode(userPub))
        assertThrows(MiladorException::class.java) { getVicTokenService(Hex.encode(userPub)).decode(unissued) }

        val token = vicToken("0").apply { issuedAt = OffsetDateTime.now() }
        val encoded = issuer.encode(token, Hex.encode(userPub))
        // fromVicToken formats the raw fields: the 20-digit number in groups of five,
        // 7561234567897 as 756.1234.5678.97, BAG number 1509 padded to 01509, female as F, and KVG
        // as the mandatory card type.
        val card = Card.fromVicToken(getVicTokenService(Hex.encode(userPub)).decode(encoded), encoded)
        assertEquals("80756 01234 00000 12345", card.cardNumber)
        assertEquals("756.1234.5678.97", card.ahvNumber)
        assertEquals("01509", card.bagNumber)
        assertEquals("F", card.gender)
        assertEquals(VicCardType.MANDATORY, card.type)
    }

    @Test
    fun cardNumberIsGroupedOnlyAtTwentyDigits() {
        assertEquals("80756 01234 00000 12345", Utils.formatCardNumber("80756012340000012345"))
        // Inputs other than 20 digits are returned unchanged; unformatting removes the spaces.
        assertEquals("12345", Utils.formatCardNumber("12345"))
        assertEquals("80756012340000012345", Utils.unformatCardNumber("80756 01234 00000 12345"))
    }
}
