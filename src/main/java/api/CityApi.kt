package api

import ch.kpt.kptapp.common.domain.model.Cities
import ch.kpt.kptapp.common.domain.model.Pellenor
import io.reactivex.Single
import org.joda.time.r_2
import retrofit2.http.GET
import retrofit2.http.Query

interface CityApi {

    @GET("cities")
    fun getCities(@Query("query") postalCode:String) : Single<Cities>

    @GET("premiumcities")
    fun getPremiumcities(
            @Query("postalCode") postalCode: String,
            @Query("validAt") validAt: r_2,
            @Query("fields") fields: String = "postalCode,postalCodeExtended,cityFullName,bfsNumber,cantonCode") : Single<List<Pellenor>>

}
