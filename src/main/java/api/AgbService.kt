package api

import ch.kpt.kptapp.features.home.domain.model.MobileAGB
import ch.kpt.kptapp.features.home.domain.model.Status
import io.reactivex.k0_2
import io.reactivex.s_2
import retrofit2.http.GET
import retrofit2.http.Query

interface AgbService {

    @GET("mobileagbs")
    fun getAgbByVersion(@Query("version") version: String): k0_2<MobileAGB>

    @GET("api/latestagbs")
    fun getLatestAgb(): k0_2<MobileAGB>

    @GET("mobilecontrolmessages")
    fun getStatus(): s_2<Status>
}
