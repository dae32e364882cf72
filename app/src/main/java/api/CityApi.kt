/*
 * Retrofit interface with two GET endpoints that look up cities by postal code, each emitting its
 * parsed response once through an RxJava Single.
 */
package api

import ch.kpt.kptapp.common.domain.model.Cities
import ch.kpt.kptapp.common.domain.model.Pellenor
import io.reactivex.Single
import org.joda.time.LocalDate
import retrofit2.http.GET
import retrofit2.http.Query

interface CityApi {

    /**
     * The postal code is sent as the generic "query" parameter.
     */
    @GET("cities")
    fun getCities(@Query("query") postalCode:String) : Single<Cities>

    /**
     * Callers that omit fields send the listed default field names.
     */
    @GET("premiumcities")
    fun getPremiumcities(
            @Query("postalCode") postalCode: String,
            @Query("validAt") validAt: LocalDate,
            @Query("fields") fields: String = "postalCode,postalCodeExtended,cityFullName,bfsNumber,cantonCode") : Single<List<Pellenor>>

}
