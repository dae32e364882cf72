/*
 * Posts either a comparable-quote request (Gegenofferte) or a default-quote request
 * (StandardOfferte). Both return Completables, so only the HTTP status decides between completion
 * and error.
 */
package api

import ch.kpt.kptapp.features.praemienofferte.domain.model.Gegenofferte
import ch.kpt.kptapp.features.praemienofferte.domain.model.StandardOfferte
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST

interface QuoteApi {

    @POST("requestforcomparablequotes")
    fun requestComparableQuote(@Body gegenofferte: Gegenofferte) : Completable

    @POST("requestfordefaultquotes")
    fun requestDefaultQuote(@Body standardOfferte: StandardOfferte) : Completable
}
