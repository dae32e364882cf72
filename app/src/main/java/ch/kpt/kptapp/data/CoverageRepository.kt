/*
 * Loads coverages per policy number from CoveragesApi and keeps the latest response for each
 * policy in an in-memory map. getCoverages always calls the API, while observeCoverages answers
 * from the map and calls the API only when nothing is held.
 */
package ch.kpt.kptapp.data

import api.CoveragesApi
import ch.kpt.kptapp.features.profile.coverage.model.Coverages
import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers

class CoverageRepository(
    private val coverageAPI: CoveragesApi
) {
    private val cache: MutableMap<String, Coverages> = mutableMapOf()

    private fun fetchCoveragesFromApi(policyNumber: String): Maybe<Coverages> {
        return coverageAPI.getCoverages(policyNumber)
            .subscribeOn(Schedulers.io())
            .toMaybe()
            .map { response ->
                cache[policyNumber] = response
                response
            }
    }

    fun clearCache() {
        cache.clear()
    }

    fun getCoverages(policyNumber: String): Maybe<Coverages> {
        return fetchCoveragesFromApi(policyNumber)
    }

    fun observeCoverages(policyNumber: String): Maybe<Coverages> {
        return Maybe.create<Coverages> {
            cache[policyNumber]?.let { cachedCoverages -> it.onSuccess(cachedCoverages) } ?: it.onComplete()
        }.switchIfEmpty(fetchCoveragesFromApi(policyNumber))
    }
}
