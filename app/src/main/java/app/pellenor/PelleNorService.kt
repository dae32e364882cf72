/*
 * Gives city lookups by postal code as Singles that subscribe on the IO scheduler. getCities
 * unwraps the cities list from the response.
 */
package app.pellenor

import api.CityApi
import ch.kpt.kptapp.common.domain.model.City
import ch.kpt.kptapp.common.domain.model.Pellenor
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.joda.time.LocalDate

class PelleNorService
    constructor(private val premiumCitiesAPI: CityApi) {

    fun getCities(postalCode: String): Single<List<City>> {
        return premiumCitiesAPI.getCities(postalCode)
                .map { it.cities }
                .subscribeOn(Schedulers.io())
    }

    // validAt defaults to today's date, read again on each call that omits it.
    fun getPremiumCities(postalCode : String,
                         validAt: LocalDate = LocalDate.now()
    ): Single<List<Pellenor>> {
        return premiumCitiesAPI.getPremiumcities(postalCode, validAt).subscribeOn(Schedulers.io())
    }
}
