/*
 * Lists documents by filter pairs and loads the filter criteria that are available.
 */
package api

import ch.kpt.kptapp.data.api.models.document.Document
import ch.kpt.kptapp.data.api.models.document.FilterCriteria
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface DocumentApi {

    @GET("documents")
    fun getDocuments(
        @QueryMap filters: Map<String, String>,
        @Query("excludeDocumentTypecode",) excludeTypes: List<String>? = null
    ): Single<Response<List<Document>>>

    @GET("documentfiltercriterias")
    fun getFilter(): Single<FilterCriteria>

}
