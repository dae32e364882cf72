/*
 * Retrofit interface with one POST to insurantcardtokens/query that returns a Single list of claim
 * responses.
 */
package api

import ch.kpt.kptapp.data.api.models.virtualinsurancecard.VirtualInsuranceCardClaimRequest
import ch.kpt.kptapp.data.api.models.virtualinsurancecard.VirtualInsuranceCardClaimResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface VirtualInsuranceCardApi {
    @POST("insurantcardtokens/query")
    fun queryCardTokens(@Body request: VirtualInsuranceCardClaimRequest):
            Single<List<VirtualInsuranceCardClaimResponse>>
}
