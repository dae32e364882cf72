/*
 * Builds a signed selective-disclosure response token for a card, and wraps libsodium key-exchange
 * calls so callers get session keys or an exception instead of a boolean. The functions share no
 * state and need no call order.
 */
package ch.ti8m.vk.vicsdk.utils

import android.content.Context

import ch.ti8m.vk.vicsdk.VicSettings
import ch.ti8m.vk.vicsdk.api.model.Card

import com.goterl.lazysodium.LazySodium
import com.goterl.lazysodium.exceptions.SodiumException
import com.goterl.lazysodium.utils.SessionPair

import milador.MiladorBuilders
import milador.service.PublicTokenService
import milador.service.SelectiveDisclosureResponseToken
import milador.util.Hex

import java.time.Duration
import java.util.UUID

fun createSelectiveDisclosureResponse(
    context: Context,
    pubAsHex: String,
    card: Card,
    userPub: ByteArray? = null,
    userPriv: ByteArray? = null
): String {
    // Each key falls back to the stored key only when its argument is null, so a caller may supply
    // either key alone.
    val userPublicKey = userPub ?: KeyService(context).getPubKey()
    val userPrivateKey = userPriv ?: KeyService(context).getPrivKey()

    val pts = MiladorBuilders.V2.publicService(
        object : PublicTokenService.KeyProvider {
            override fun getSecretKey(): ByteArray = userPrivateKey

            override fun getPublicKey(): ByteArray = userPublicKey!!
        },
        SelectiveDisclosureResponseToken::class.java
    )
        .withDefaultValidityPeriod(Duration.ofMillis(VicSettings.selectiveDisclosureResponseExpiration.toLong()))
        .build()

    val token = SelectiveDisclosureResponseToken()
    // Issuer and audience are did:vic-v1 identifiers built from hex public keys, and the card's
    // token becomes the verified payload.
    token.issuer = "did:vic-v1:${Hex.encode(userPublicKey)}"
    token.audience = "did:vic-v1:$pubAsHex"
    token.verified = card.token
    // A random UUID gives each response a distinct id, even for the same card.
    token.tokenId = UUID.randomUUID().toString()
    return pts.encode(token, Hex.encode(userPublicKey))
}

fun LazySodium.cryptoKxClientSessionKeys(
    convertedPublic: ByteArray,
    convertedSecret: ByteArray,
    convertedServerPublic: ByteArray
): SessionPair {
    // Key exchange fills two 32-byte keys: rx for receiving and tx for sending.
    val rx = ByteArray(32)
    val tx = ByteArray(32)
    if (!cryptoKxClientSessionKeys(rx, tx, convertedPublic, convertedSecret, convertedServerPublic))
        throw SodiumException("Failed creating client session keys.")
    return SessionPair(rx, tx)
}

fun LazySodium.cryptoKxServerSessionKeys(
    convertedPublic: ByteArray,
    convertedSecret: ByteArray,
    convertedUserPublic: ByteArray
): SessionPair {
    val rx = ByteArray(32)
    val tx = ByteArray(32)
    // Server keys mirror the client's, so for the same key pairs the server's rx equals the
    // client's tx.
    if (!cryptoKxServerSessionKeys(rx, tx, convertedPublic, convertedSecret, convertedUserPublic))
        throw SodiumException("Failed creating server session keys.")
    return SessionPair(rx, tx)
}
