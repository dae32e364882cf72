/*
 * Keeps one claims array in memory; saveClaims and observeClaims defer their work, so the field is
 * written or read only when the result is subscribed.
 */
package app.cache

import io.reactivex.Completable
import io.reactivex.Maybe

class ClaimsStore {
    private var claims: Array<String>? = null

    @Synchronized
    fun clearClaims() {
        this.claims = null
    }

    fun saveClaims(claims: Array<String>): Completable = Completable.defer {
        this.claims = claims
        Completable.complete()
    }

    fun observeClaims(): Maybe<Array<String>> = Maybe.defer<Array<String>> {
        claims?.let { Maybe.just(it) } ?: Maybe.empty()
    }
}
