/*
 * Declares Retrofit endpoints that fetch a MobileAGB, either by version or the latest one, plus a
 * Status stream, and Retrofit generates the implementation from these annotations.
 */
package api

import ch.kpt.kptapp.features.home.domain.model.MobileAGB
import ch.kpt.kptapp.features.home.domain.model.Status
import io.reactivex.Single
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface AgbService {

    @GET("mobileagbs")
    fun getAgbByVersion(@Query("version") version: String): Single<MobileAGB>

    @GET("api/latestagbs")
    fun getLatestAgb(): Single<MobileAGB>

    @GET("mobilecontrolmessages")
    fun getStatus(): Observable<Status>
}
