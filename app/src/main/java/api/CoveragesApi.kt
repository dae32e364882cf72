/*
 * Fetches a policy's Coverages, with the police number URL-encoded into the path.
 */
package api

import ch.kpt.kptapp.features.profile.coverage.model.Coverages
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface CoveragesApi {

    @GET("coverages/{policeNumber}")
    fun getCoverages(@Path("policeNumber") policeNumber:String) : Single<Coverages>

}
