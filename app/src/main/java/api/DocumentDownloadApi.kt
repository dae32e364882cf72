/*
 * Fetches raw file bodies: PDFs chosen by a filter, direct-scan PDFs, conversation attachments,
 * stored documents by id, and a generated debit-authorization form. None of these calls is marked
 * @Streaming, so Retrofit reads each body fully into memory before emitting it.
 */
package api

import app.model2.MimeType
import ch.kpt.kptapp.data.api.models.document.DocumentRequestModel
import ch.kpt.kptapp.features.benefits.domain.model.DocumentFilter
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface DocumentDownloadApi {

    @POST("documents/query")
    fun downloadDocumentByFilter(
        @Body documentFilter: DocumentFilter,
        @Header("Accept") acceptHeader: String = MimeType.PDF.mimeType
    ): Single<Response<okhttp3.ResponseBody>>

    /**
     * Unlike downloadDocumentByFilter, the Accept header here has no default value, so the caller
     * must always pass it.
     */
    @GET("directscansubmissions/{id}/pdf")
    fun downloadDirectScanPdf(
        @Path("id") id: String,
        @Header("Accept") accept: String
    ): Single<Response<okhttp3.ResponseBody>>

    @POST("debitauthorizationforms")
    fun createDebitAuthorizationForm(@Body documentRequestModel: DocumentRequestModel): Single<okhttp3.ResponseBody>

    @GET("conversationattachments/{id}")
    fun downloadConversationAttachment(
            @Path("id") id: String
    ): Single<Response<okhttp3.ResponseBody>>

    @GET("documents/{id}")
    fun downloadDocument(
            @Path("id") id: String
    ): Single<Response<okhttp3.ResponseBody>>
}
