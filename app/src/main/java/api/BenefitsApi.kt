/*
 * Retrofit reads for cost participation data, benefit accountings and invoices; every call except
 * the invoice list is keyed by a policy number. The paged lists return Single<Response<…>>, so
 * callers can read headers and a non-2xx status without an error. The other calls emit only the
 * parsed body.
 */
package api

import ch.kpt.kptapp.features.benefits.domain.model.BenefitAccounting
import ch.kpt.kptapp.features.benefits.domain.model.CostParticipationFilterCriteria
import ch.kpt.kptapp.features.benefits.domain.model.CostParticipationSummary
import ch.kpt.kptapp.features.benefits.domain.model.Invoice
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface BenefitsApi {

    @GET("costparticipationfiltercriterias/{policyNumber}")
    fun getCostParticipationFilterCriteria(
        @Path("policyNumber") policyNumber: String
    ): Single<List<CostParticipationFilterCriteria>>

    /**
     * A null year or productCode drops that query parameter, so the server may get only
     * policyNumber.
     */
    @GET("costparticipationsummaries")
    fun getCostParticipationSummaries(
        @Query("policyNumber") policyNumber: String,
        @Query("year") year: String?,
        @Query("productCode") productCode: String?
    ) : Single<List<CostParticipationSummary>>

    /**
     * When called with only the id, this sends insurantId, pageNumber=1 and
     * sortBy=lastStatusUpdateDesc; a null pageSize omits that parameter.
     */
    @GET("benefitAccountings")
    fun getBenefitAccountings(@Query("insurantId") policyNumberFamilyHead: String,
                              @Query("pageNumber") pageNumber: Int = 1,
                              @Query("pageSize") pageSize: Int? = null,
                              @Query("sortBy") sortBy: String = "lastStatusUpdateDesc"
    ) : Single<Response<List<BenefitAccounting>>>

    @GET("invoices")
    fun getInvoices(@Query("pageNumber") pageNumber: Int = 1,
                              @Query("pageSize") pageSize: Int? = null
    ): Single<Response<List<Invoice>>>
}
