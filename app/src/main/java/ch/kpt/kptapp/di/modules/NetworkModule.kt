/*
 * Wires the app's networking graph for Dagger. It builds one Moshi instance with the app's JSON
 * adapters, one OkHttpClient with certificate pinning and interceptors and with redirects turned
 * off, and six named Retrofit instances that differ only in base URL. Every Retrofit shares that
 * client and that Moshi, and each API interface is created from the Retrofit whose qualifier names
 * its backend. Picasso reuses the same client but turns redirects back on for image loading.
 * Interceptors that need other singletons, such as session cookies or app preferences, are also
 * provided here and passed into the client.
 */
package ch.kpt.kptapp.di.modules

import valbemex.json.V100ElementAdapterFactory
import valbemex.json.V110DescendantAdapterFactory
import valbemex.json.V110ElementAdapterFactory
import valbemex.json.VersionedMessageAdapterFactory
import android.content.Context
import android.net.ConnectivityManager
import api.BenefitsApi
import api.CoveragesApi
import api.DirectScanApi
import api.DocumentApi
import api.FeedbackApi
import api.DocumentDownloadApi
import api.AirlockApi
import api.InsurantApi
import api.IamPublicApi
import api.ConversationApi
import api.PaymentApi
import api.QuoteApi
import api.CityApi
import api.IamProtectedApi
import api.AgbService
import api.TravelInsuranceApi
import api.HolidayTravelInsuranceContractApi
import api.VirtualInsuranceCardApi
import app.cache.SessionCookies
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.data.AppPreferences
import ch.kpt.kptapp.data.api.jsonadapters.MoshiDateTimeAdapter
import ch.kpt.kptapp.data.api.jsonadapters.MoshiDocumentReadStateAdapter
import ch.kpt.kptapp.data.api.jsonadapters.MoshiElementTypeV100Adapter
import ch.kpt.kptapp.data.api.jsonadapters.MoshiElementTypeV110Adapter
import ch.kpt.kptapp.data.api.jsonadapters.MoshiFeedbackTopicAdapter
import ch.kpt.kptapp.data.api.jsonadapters.MoshiGenderCodeAdapter
import ch.kpt.kptapp.data.api.jsonadapters.MoshiLocalDateAdapter
import ch.kpt.kptapp.data.api.jsonadapters.MoshiLocalDateTimeAdapter
import ch.kpt.kptapp.data.api.jsonadapters.MoshiMessageDirectionAdapter
import ch.kpt.kptapp.data.api.jsonadapters.MoshiSharedCostTypeAdapter
import ch.kpt.kptapp.data.api.jsonadapters.MoshiSupportedLanguageAdapter
import ch.kpt.kptapp.data.api.models.shared.Page
import ch.kpt.kptapp.features.certificateauth.CertificateSslFactory
import ch.kpt.kptapp.features.login.domain.LoginInteractor
import com.datatheorem.android.trustkit.pinning.OkHttp3Helper
import com.squareup.moshi.Moshi
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import dagger.Module
import dagger.Provides
import app.interceptors.ErrorInterceptor
import app.interceptors.IamHeaderInterceptor
import app.interceptors.NetworkCheckInterceptor
import app.interceptors.StatusHeaderInterceptor
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton
import java.util.concurrent.TimeUnit
import moshiext.CommonAdapterFactory
import app.navigation.MainRouter
import okhttp3.OkHttpClient
import responsehandlers.PageHeaderParser
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
class NetworkModule {

    @Singleton
    @Provides
    fun provideMoshi(): Moshi {
        // Moshi checks adapters and factories in the order they are added, so the versioned
        // message and element factories win over CommonAdapterFactory and the single-type adapters
        // below for any type they claim. Reordering these calls can change which adapter handles a
        // type. Moshi's built-in adapters are tried only after all of these.
        return Moshi.Builder()
                .add(VersionedMessageAdapterFactory())
                .add(V100ElementAdapterFactory())
                .add(V110ElementAdapterFactory())
                .add(V110DescendantAdapterFactory())
                .add(CommonAdapterFactory())
                .add(MoshiLocalDateAdapter())
                .add(MoshiLocalDateTimeAdapter())
                .add(MoshiDateTimeAdapter())
                .add(MoshiSupportedLanguageAdapter())
                .add(MoshiGenderCodeAdapter())
                .add(MoshiFeedbackTopicAdapter())
                .add(MoshiDocumentReadStateAdapter())
                .add(MoshiMessageDirectionAdapter())
                .add(MoshiSharedCostTypeAdapter())
                .add(MoshiElementTypeV110Adapter())
                .add(MoshiElementTypeV100Adapter())
                .build()
    }

    /**
     * loginService arrives as a Provider, so a LoginInteractor is obtained only when get() is
     * called on it, not while this client is built.
     */
    @Singleton
    @Provides
    fun provideOkHttpClient(
            context: Context,
            connectivityManager: ConnectivityManager,
            moshi: Moshi,
            iamHeaderInterceptor: IamHeaderInterceptor,
            statusHeaderInterceptor: StatusHeaderInterceptor,
            loginService: Provider<LoginInteractor>,
            rootCoordinator: MainRouter,
            sslSocketFactoryProvider: CertificateSslFactory
    ): OkHttpClient {
        // Application interceptors run in the order they are added. The pinning interceptor sees
        // each request first and each response last. ErrorInterceptor sees a response only after
        // the network check, IAM header and status header interceptors have handled it. The read
        // timeout comes from an integer resource in seconds, so a value of 30 gives 30 seconds.
        // With both redirect flags off, 3xx responses reach the caller without being followed. The
        // pinned socket factory and the TrustKit trust manager are passed together, as OkHttp
        // requires.
        return OkHttpClient.Builder()
                .addInterceptor(OkHttp3Helper.getPinningInterceptor())
                .addInterceptor(ErrorInterceptor(moshi, context, loginService, rootCoordinator))
                .addInterceptor(NetworkCheckInterceptor(connectivityManager))
                .addInterceptor(iamHeaderInterceptor)
                .addInterceptor(statusHeaderInterceptor)
                .readTimeout(context.resources.getInteger(R.integer.network_timeout_in_seconds).toLong(), TimeUnit.SECONDS)
                .followRedirects(false)
                .followSslRedirects(false)
                .sslSocketFactory(sslSocketFactoryProvider.getPinnedSocketFactory(), OkHttp3Helper.getTrustManager())
                .build()
    }

    @Singleton
    @Provides
    fun providePicasso(
        context: Context,
        okHttpClient: OkHttpClient
    ): Picasso {
        // newBuilder shares the main client's connection pool and dispatcher and copies its
        // interceptors, socket factory and timeouts. Only redirect following changes, so images
        // behind a redirect still load while API calls keep redirects off.
        val client = okHttpClient.newBuilder()
            .followRedirects(true)
            .build()
        // Image downloads go through the derived client, so they pass through the same
        // interceptors set up in provideOkHttpClient.
        return Picasso.Builder(context)
            .downloader(OkHttp3Downloader(client))
            .build()
    }

    /**
     * The six Retrofit providers differ only in qualifier and base URL resource. Each API provider
     * must repeat the exact qualifier string, and a name with no matching provider makes the
     * Dagger graph fail at compile time. This public AIS instance serves the quote, travel
     * insurance, city, feedback and AgbService interfaces.
     */
    @Singleton
    @Named("DAGGER_NAMED_RETROFIT_AIS_SERVICES_PUBLIC")
    @Provides
    fun provideAisPublicRetrofit(context: Context, moshi: Moshi, client: OkHttpClient): Retrofit =
            buildRetrofit(context.getString(R.string.base_url_ais_kpt_services_public),
                    moshi,
                    client
            )

    /**
     * Protected AIS services: the document, download, insurant, conversation, card, payment,
     * benefits, coverage and direct scan APIs bind to this instance.
     */
    @Singleton
    @Named("DAGGER_NAMED_RETROFIT_AIS_SERVICES_PROTECTED")
    @Provides
    fun provideAisProtectedRetrofit(context: Context, moshi: Moshi, client: OkHttpClient): Retrofit =
            buildRetrofit(context.getString(R.string.base_url_ais_kpt_services_protected),
                    moshi,
                    client
            )

    /**
     * Serves IamProtectedApi, with its base URL taken from base_url_iam_self_service.
     */
    @Singleton
    @Named("DAGGER_NAMED_RETROFIT_KPT_IAM_PROTECTED")
    @Provides
    fun provideIamProtectedRetrofit(context: Context, moshi: Moshi, client: OkHttpClient): Retrofit =
            buildRetrofit(context.getString(R.string.base_url_iam_self_service),
                    moshi,
                    client
            )

    /**
     * Serves IamPublicApi, with its base URL taken from base_url_iam_login.
     */
    @Singleton
    @Named("DAGGER_NAMED_RETROFIT_KPT_IAM_PUBLIC")
    @Provides
    fun provideIamPublicRetrofit(context: Context, moshi: Moshi, client: OkHttpClient): Retrofit =
            buildRetrofit(context.getString(R.string.base_url_iam_login),
                    moshi,
                    client
            )

    /**
     * Serves AirlockApi under the Alrenix qualifier and base URL resource.
     */
    @Singleton
    @Named("DAGGER_NAMED_RETROFIT_KPT_ALRENIX")
    @Provides
    fun provideAlrenixRetrofit(context: Context, moshi: Moshi, client: OkHttpClient): Retrofit =
            buildRetrofit(context.getString(R.string.base_url_iam_alrenix),
                    moshi,
                    client
            )

    /**
     * Serves HolidayTravelInsuranceContractApi, while TravelInsuranceApi itself binds to the
     * public AIS instance.
     */
    @Singleton
    @Named("DAGGER_NAMED_RETROFIT_TRAVELINSURANCE_PAYMENT")
    @Provides
    fun provideTravelInsurancePaymentRetrofit(context: Context, moshi: Moshi, client: OkHttpClient): Retrofit =
            buildRetrofit(context.getString(R.string.base_url_travelinsurance),
                    moshi,
                    client
            )


    /**
     * Retrofit rejects a base URL whose path does not end in a slash, so each resource string used
     * above must end with one. Responses are decoded with the shared Moshi, and
     * RxJava2CallAdapterFactory lets API methods return RxJava 2 types.
     */
    private fun buildRetrofit(baseURL: String, moshi: Moshi, client: OkHttpClient) = Retrofit.Builder()
            .baseUrl(baseURL)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(client)
            .build()

    @Provides
    @Singleton
    fun providePraemienofferteApi(@Named("DAGGER_NAMED_RETROFIT_AIS_SERVICES_PUBLIC") retrofit: Retrofit): QuoteApi =
            retrofit.create(QuoteApi::class.java)

    @Provides
    @Singleton
    fun provideDocumentApi(@Named("DAGGER_NAMED_RETROFIT_AIS_SERVICES_PROTECTED") retrofit: Retrofit): DocumentApi =
            retrofit.create(DocumentApi::class.java)

    /**
     * File downloads use the protected AIS client as it is, so redirects are not followed here,
     * unlike Picasso image loads.
     */
    @Provides
    @Singleton
    fun provideFileApi(@Named("DAGGER_NAMED_RETROFIT_AIS_SERVICES_PROTECTED") retrofit: Retrofit): DocumentDownloadApi =
        retrofit.create(DocumentDownloadApi::class.java)

    @Provides
    @Singleton
    fun provideInsurantApi(@Named("DAGGER_NAMED_RETROFIT_AIS_SERVICES_PROTECTED") retrofit: Retrofit): InsurantApi =
            retrofit.create(InsurantApi::class.java)

    @Provides
    @Singleton
    fun provideMessageApi(@Named("DAGGER_NAMED_RETROFIT_AIS_SERVICES_PROTECTED") retrofit: Retrofit): ConversationApi =
            retrofit.create(ConversationApi::class.java)

    /**
     * Travel insurance calls go to the public AIS base URL, while contract calls use the travel
     * insurance payment Retrofit.
     */
    @Provides
    @Singleton
    fun provideTravelInsuranceApi(
        @Named("DAGGER_NAMED_RETROFIT_AIS_SERVICES_PUBLIC") retrofit: Retrofit
    ): TravelInsuranceApi =
            retrofit.create(TravelInsuranceApi::class.java)

    @Provides
    @Singleton
    fun provideTravelInsurancePaymentApi(
        @Named("DAGGER_NAMED_RETROFIT_TRAVELINSURANCE_PAYMENT") retrofit: Retrofit
    ): HolidayTravelInsuranceContractApi =
            retrofit.create(HolidayTravelInsuranceContractApi::class.java)

    /**
     * Login calls use the public IAM base URL, while self-service calls at provideSelfServiceApi
     * use the protected IAM one.
     */
    @Provides
    @Singleton
    fun provideLoginApi(@Named("DAGGER_NAMED_RETROFIT_KPT_IAM_PUBLIC") retrofit: Retrofit): IamPublicApi =
            retrofit.create(IamPublicApi::class.java)

    @Provides
    @Singleton
    fun provideAlrenixApi(@Named("DAGGER_NAMED_RETROFIT_KPT_ALRENIX") retrofit: Retrofit): AirlockApi =
            retrofit.create(AirlockApi::class.java)

    @Provides
    @Singleton
    fun provideSelfServiceApi(@Named("DAGGER_NAMED_RETROFIT_KPT_IAM_PROTECTED") retrofit: Retrofit): IamProtectedApi =
            retrofit.create(IamProtectedApi::class.java)

    /**
     * Built on the SessionCookies singleton; this is the instance provideOkHttpClient receives as
     * its IAM header interceptor.
     */
    @Provides
    @Singleton
    fun provideIamHeaderInterceptor(iamLoginCache: SessionCookies): IamHeaderInterceptor =
            IamHeaderInterceptor(iamLoginCache)

    @Provides
    @Singleton
    fun providePremiumCitiesApi(@Named("DAGGER_NAMED_RETROFIT_AIS_SERVICES_PUBLIC") retrofit: Retrofit): CityApi =
            retrofit.create(CityApi::class.java)

    /**
     * The virtual insurance card API uses the protected AIS instance, the same backend as
     * documents and payments.
     */
    @Provides
    @Singleton
    fun provideVirtualInsuranceCardApi(
        @Named("DAGGER_NAMED_RETROFIT_AIS_SERVICES_PROTECTED") retrofit: Retrofit
    ): VirtualInsuranceCardApi =
            retrofit.create(VirtualInsuranceCardApi::class.java)

    @Provides
    @Singleton
    fun providePaymentInformationApi(
        @Named("DAGGER_NAMED_RETROFIT_AIS_SERVICES_PROTECTED") retrofit: Retrofit
    ): PaymentApi = retrofit
            .create(PaymentApi::class.java)

    /**
     * Feedback is sent through the public AIS instance rather than the protected one.
     */
    @Provides
    @Singleton
    fun provideFeedbackApi(
        @Named("DAGGER_NAMED_RETROFIT_AIS_SERVICES_PUBLIC") retrofit: Retrofit
    ): FeedbackApi = retrofit
            .create(FeedbackApi::class.java)

    /**
     * The Page adapter is taken from the shared Moshi, so any adapter registered in provideMoshi
     * also applies while parsing page headers.
     */
    @Provides
    @Singleton
    fun providePageAdapter(
        moshi: Moshi
    ): PageHeaderParser = PageHeaderParser(moshi.adapter(Page::class.java))

    @Provides
    @Singleton
    fun provideBenefitsApi(
        @Named("DAGGER_NAMED_RETROFIT_AIS_SERVICES_PROTECTED") retrofit: Retrofit
    ): BenefitsApi = retrofit.create(BenefitsApi::class.java)


    @Provides
    @Singleton
    fun provideCoverageApi(
        @Named("DAGGER_NAMED_RETROFIT_AIS_SERVICES_PROTECTED") retrofit: Retrofit
    ): CoveragesApi = retrofit.create(CoveragesApi::class.java)

    /**
     * Direct scan calls use the protected AIS base URL and the shared interceptor chain.
     */
    @Provides
    @Singleton
    fun provideDirectScanApi(
        @Named("DAGGER_NAMED_RETROFIT_AIS_SERVICES_PROTECTED") retrofit: Retrofit
    ): DirectScanApi = retrofit.create(DirectScanApi::class.java)

    /**
     * Despite its name, this provider returns AgbService, created from the public AIS Retrofit.
     */
    @Provides
    @Singleton
    fun provideStatusApi(
        @Named("DAGGER_NAMED_RETROFIT_AIS_SERVICES_PUBLIC") retrofit: Retrofit
    ): AgbService = retrofit.create(AgbService::class.java)

    /**
     * Built from Context and AppPreferences; this instance is passed to provideOkHttpClient, where
     * it runs after IamHeaderInterceptor in the chain.
     */
    @Singleton
    @Provides
    fun provideStatusHeaderInterceptor(ctx: Context, statusRepository: AppPreferences): StatusHeaderInterceptor {
        return StatusHeaderInterceptor(ctx, statusRepository)
    }
}
