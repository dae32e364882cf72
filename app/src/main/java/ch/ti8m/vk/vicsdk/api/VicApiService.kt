/*
 * Declares the Retrofit endpoints of the card service, each returning an RxJava Single: server
 * time, card tokens for a list of insurer claims, and the invalid-claims lookup for a user key.
 * The companion builds the service, choosing the log level and base URL from
 * VicSettings.environment each time create() is called. AuthInterceptor copies a session string
 * from shared preferences into the authorization header of outgoing requests.
 */
package ch.ti8m.vk.vicsdk.api

import android.content.Context
import android.content.SharedPreferences
import ch.ti8m.vk.vicsdk.VicEnv
import ch.ti8m.vk.vicsdk.VicSettings
import ch.ti8m.vk.vicsdk.api.model.ServerTime
import com.google.gson.GsonBuilder
import io.reactivex.Single
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface VicApiService {
    @GET("time")
    fun getServerTime(): Single<ServerTime>

    @Headers(
        "Content-Type: application/json"
    )
    /**
     * The body goes through the Gson converter as a JSON array of strings, and the reply is
     * decoded as a string array.
     */
    @POST("tokens/insuredpersons")
    fun getCards(@Body insurerClaims: Array<String>): Single<Array<String>>

    /**
     * Sends a text/plain Content-Type by default; a caller may pass another value for that header.
     */
    @POST("wrong-veka-nr-claims")
    fun getInvalidClaims(
        @Body userKey: String,
        @Header("Content-Type") contentType: String = "text/plain"
    ): Single<Array<String>>

    class AuthInterceptor(context: Context) : Interceptor {
        // Mode 0 opens the preferences file as private to the app.
        private var prefs: SharedPreferences? = context.getSharedPreferences("vicsdk.sharedprefs", 0)
        override fun intercept(chain: Interceptor.Chain): Response {
            var request = chain.request()
            // only add the stored session when the request has no authorization yet
            if (request.header("authorization").isNullOrEmpty()) {
                // When no session is stored, getString falls back to its default, so the header is
                // set to an empty value rather than throwing.
                request = request.newBuilder()
                    .header(
                        "authorization",
                        prefs!!.getString("session", "")!!
                    )
                    .build()
            }
            return chain.proceed(request)
        }
    }

    companion object {
        fun create(): VicApiService {
            // define interceptor that makes it possible to get all messages
            // (message bodies are only logged outside of the production environment)
            val loggingInterceptor = HttpLoggingInterceptor()
            // BASIC logs only request and response lines, while BODY also adds headers.
            loggingInterceptor.level = if (VicSettings.environment == VicEnv.PROD) {
                HttpLoggingInterceptor.Level.BASIC
            } else {
                HttpLoggingInterceptor.Level.BODY
            }

            // configure client with logging mechanism
            val client = OkHttpClient.Builder().addInterceptor(loggingInterceptor).build()

            // The when has no else branch, so it must cover every VicEnv value, and adding one
            // needs a branch here; PROD reads VicSdk.baseUrl at the moment create() runs.
            val baseUrl = when (VicSettings.environment) {
                VicEnv.PROD -> ch.ti8m.vk.vicsdk.VicSdk.baseUrl
                VicEnv.DEV -> "https://demo.vic-service.example/api/"
                VicEnv.STAGE -> "https://stage.vic-service.example/virtual/api/v1/"
            }
            // The Gson instance serializes nulls, so null fields go out as JSON null instead of
            // being left out.
            return Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder().serializeNulls().create()))
                .baseUrl(baseUrl)
                .client(client)
                .build()
                .create(VicApiService::class.java)
        }
    }
}
