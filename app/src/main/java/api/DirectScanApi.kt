/*
 * Submits a DirectScan and lists earlier submissions narrowed by free query pairs.
 * submitDirectScan is a Completable, so any response body is ignored and only the status decides
 * between completion and error.
 */
package api

import ch.kpt.kptapp.data.api.models.document.SubmittedDocument
import ch.kpt.kptapp.features.directscanning.domain.model.DirectScan
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface DirectScanApi {

    @POST("directscansubmissions")
    fun submitDirectScan(@Body directscan: DirectScan): Completable

    @GET("directscansubmissions")
    fun getDirectScanSubmissions(@QueryMap filters: Map<String, String>): Single<Response<List<SubmittedDocument>>>

}
