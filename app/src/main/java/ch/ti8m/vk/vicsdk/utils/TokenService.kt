/*
 * Builds Milador V2 public token services for three token types, each checking an IssuedInPast
 * claim with a one-minute duration, and fetches the backend clock. The two verifying services take
 * a hex-encoded public key, while the claim service takes raw key bytes for both halves.
 * getServerTime blocks its caller on a latch until the backend request finishes.
 */
package ch.ti8m.vk.vicsdk.utils

import android.util.Log

import ch.ti8m.vk.vicsdk.api.VicApiService

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.time.Duration
import java.time.OffsetDateTime
import java.util.concurrent.CountDownLatch

import milador.MiladorBuilders
import milador.claims.IssuedInPast
import milador.service.InsurerClaimToken
import milador.service.PublicTokenService
import milador.service.SelectiveDisclosureRequest
import milador.service.VicToken
import milador.util.Hex

/**
 * The public key string is hex-decoded inside the provider, so it is not checked until the service
 * asks for it.
 */
fun getSDRTokenService(pubKey: String): PublicTokenService<SelectiveDisclosureRequest> {
    return MiladorBuilders.V2
        .publicService(
            object : PublicTokenService.KeyProvider {
                override fun getPublicKey(): ByteArray {
                    return Hex.decode(pubKey)
                }

                override fun getSecretKey(): ByteArray {
                    return Hex.decode("")
                }
            },
            SelectiveDisclosureRequest::class.java
        )
        .checkClaims(arrayOf(IssuedInPast(Duration.ofMinutes(1))))
        .build()
}
fun getVicTokenService(pubKey: String): PublicTokenService<VicToken> {
    return MiladorBuilders.V2
        .publicService(
            object : PublicTokenService.KeyProvider {
                override fun getPublicKey(): ByteArray {
                    return Hex.decode(pubKey)
                }

                override fun getSecretKey(): ByteArray {
                    return Hex.decode("")
                }
            },
            VicToken::class.java
        )
        .checkClaims(arrayOf(IssuedInPast(Duration.ofMinutes(1))))
        .build()
}

/**
 * Null keys are accepted here; the !! asserts throw NullPointerException only when the service
 * asks the provider for that key.
 */
fun getVicClaimService(pubKey: ByteArray?, privKey: ByteArray?): PublicTokenService<InsurerClaimToken> {
    return MiladorBuilders.V2
        .publicService(
            object : PublicTokenService.KeyProvider {
                override fun getSecretKey(): ByteArray {
                    return privKey!!
                }

                override fun getPublicKey(): ByteArray {
                    return pubKey!!
                }
            },
            InsurerClaimToken::class.java
        )
        .checkClaims(arrayOf(IssuedInPast(Duration.ofMinutes(1))))
        .build()
}

// The request runs on an I/O thread and is awaited; the local time is returned if the request fails.
fun getServerTime(vicApiService: VicApiService): OffsetDateTime {
    // Starts as the local time, so it is still the answer when the request fails.
    var currentTime = OffsetDateTime.now()
    // A count of one lets whichever callback runs first release the waiting thread.
    val done = CountDownLatch(1)
    vicApiService.getServerTime()
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .subscribe({ result ->
            currentTime = OffsetDateTime.parse(result.utcTime)
            done.countDown()
        }, {
            Log.e("VicSdk", "Vic error: request to fetch time from Backend failed. using local time instead", it)
            done.countDown()
        })
    // There is no timeout, so the caller waits until a callback fires; both callbacks run on I/O
    // threads, so they are not held up by a waiting main thread.
    done.await()
    return currentTime
}
