package ch.kpt.kptapp.di.modules

import valbemex.json.V100ElementAdapterFactory
import valbemex.json.V110DescendantAdapterFactory
import valbemex.json.V110ElementAdapterFactory
import valbemex.json.VersionedMessageAdapterFactory
import android.content.Context
import android.net.ConnectivityManager
import api.BenefitsAPI
import api.CoverageAPI
import api.DirectScanAPI
import api.DocumentAPI
import api.FeedbackAPI
import api.FileAPI
import api.AlrenixAPI
import api.InsurantAPI
import api.LoginAPI
import api.MessageAPI
import api.PaymentInformationAPI
import api.PraemienofferteAPI
import api.PremiumCitiesAPI
import api.SelfServiceAPI
import api.StatusAPI
import api.TravelInsuranceAPI
import api.TravelInsurancePaymentAPI
import api.VirtualInsuranceCardAPI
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
import paging.PageHeaderParser
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
class NetworkModule {

    @Singleton
    @Provides
    fun provideMoshi(): Moshi {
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
        return OkHttpClient.Builder()
                .c(OkHttp3Helper.getPinningInterceptor())
                .c(ErrorInterceptor(moshi, context, loginService, rootCoordinator))
                .c(NetworkCheckInterceptor(connectivityManager))
                .c(iamHeaderInterceptor)
                .c(statusHeaderInterceptor)
                .j0(context.resources.getInteger(R.integer.network_timeout_in_seconds).toLong(), TimeUnit.SECONDS)
                .t(false)
                .u(false)
                .sslSocketFactory(sslSocketFactoryProvider.getPinnedSocketFactory(), OkHttp3Helper.getTrustManager())
                .build()
    }

    @Singleton
    @Provides
    fun providePicasso(
        context: Context,
        okHttpClient: OkHttpClient
    ): Picasso {
        val client = okHttpClient.newBuilder()
            .t(true)
            .build()
        return Picasso.Builder(context)
            .downloader(OkHttp3Downloader(client))
            .build()
    }

    @Singleton
    @Named("DAGGER_NAMED_RETROFIT_AIS_SERVICES_PUBLIC")
    @Provides
    fun provideAisPublicRetrofit(context: Context, moshi: Moshi, client: OkHttpClient): Retrofit =
            buildRetrofit(context.getString(R.string.base_url_ais_kpt_services_public),
                    moshi,
                    client
            )

    @Singleton
    @Named("DAGGER_NAMED_RETROFIT_AIS_SERVICES_PROTECTED")
    @Provides
    fun provideAisProtectedRetrofit(context: Context, moshi: Moshi, client: OkHttpClient): Retrofit =
            buildRetrofit(context.getString(R.string.base_url_ais_kpt_services_protected),
                    moshi,
                    client
            )

    @Singleton
    @Named("DAGGER_NAMED_RETROFIT_KPT_IAM_PROTECTED")
    @Provides
    fun provideIamProtectedRetrofit(context: Context, moshi: Moshi, client: OkHttpClient): Retrofit =
            buildRetrofit(context.getString(R.string.base_url_iam_self_service),
                    moshi,
                    client
            )

    @Singleton
    @Named("DAGGER_NAMED_RETROFIT_KPT_IAM_PUBLIC")
    @Provides
    fun provideIamPublicRetrofit(context: Context, moshi: Moshi, client: OkHttpClient): Retrofit =
            buildRetrofit(context.getString(R.string.base_url_iam_login),
                    moshi,
                    client
            )

    @Singleton
    @Named("DAGGER_NAMED_RETROFIT_KPT_ALRENIX")
    @Provides
    fun provideAlrenixRetrofit(context: Context, moshi: Moshi, client: OkHttpClient): Retrofit =
            buildRetrofit(context.getString(R.string.base_url_iam_alrenix),
                    moshi,
                    client
            )

    @Singleton
    @Named("DAGGER_NAMED_RETROFIT_TRAVELINSURANCE_PAYMENT")
    @Provides
    fun provideTravelInsurancePaymentRetrofit(context: Context, moshi: Moshi, client: OkHttpClient): Retrofit =
            buildRetrofit(context.getString(R.string.base_url_travelinsurance),
                    moshi,
                    client
            )


    private fun buildRetrofit(baseURL: String, moshi: Moshi, client: OkHttpClient) = Retrofit.Builder()
            .baseUrl(baseURL)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.d())
            .client(client)
            .build()

    @Provides
    @Singleton
    fun providePraemienofferteApi(@Named("DAGGER_NAMED_RETROFIT_AIS_SERVICES_PUBLIC") retrofit: Retrofit): PraemienofferteAPI =
            retrofit.create(PraemienofferteAPI::class.java)

    @Provides
    @Singleton
    fun provideDocumentApi(@Named("DAGGER_NAMED_RETROFIT_AIS_SERVICES_PROTECTED") retrofit: Retrofit): DocumentAPI =
            retrofit.create(DocumentAPI::class.java)

    @Provides
    @Singleton
    fun provideFileApi(@Named("DAGGER_NAMED_RETROFIT_AIS_SERVICES_PROTECTED") retrofit: Retrofit): FileAPI =
        retrofit.create(FileAPI::class.java)

    @Provides
    @Singleton
    fun provideInsurantApi(@Named("DAGGER_NAMED_RETROFIT_AIS_SERVICES_PROTECTED") retrofit: Retrofit): InsurantAPI =
            retrofit.create(InsurantAPI::class.java)

    @Provides
    @Singleton
    fun provideMessageApi(@Named("DAGGER_NAMED_RETROFIT_AIS_SERVICES_PROTECTED") retrofit: Retrofit): MessageAPI =
            retrofit.create(MessageAPI::class.java)

    @Provides
    @Singleton
    fun provideTravelInsuranceApi(
        @Named("DAGGER_NAMED_RETROFIT_AIS_SERVICES_PUBLIC") retrofit: Retrofit
    ): TravelInsuranceAPI =
            retrofit.create(TravelInsuranceAPI::class.java)

    @Provides
    @Singleton
    fun provideTravelInsurancePaymentApi(
        @Named("DAGGER_NAMED_RETROFIT_TRAVELINSURANCE_PAYMENT") retrofit: Retrofit
    ): TravelInsurancePaymentAPI =
            retrofit.create(TravelInsurancePaymentAPI::class.java)

    @Provides
    @Singleton
    fun provideLoginApi(@Named("DAGGER_NAMED_RETROFIT_KPT_IAM_PUBLIC") retrofit: Retrofit): LoginAPI =
            retrofit.create(LoginAPI::class.java)

    @Provides
    @Singleton
    fun provideAlrenixApi(@Named("DAGGER_NAMED_RETROFIT_KPT_ALRENIX") retrofit: Retrofit): AlrenixAPI =
            retrofit.create(AlrenixAPI::class.java)

    @Provides
    @Singleton
    fun provideSelfServiceApi(@Named("DAGGER_NAMED_RETROFIT_KPT_IAM_PROTECTED") retrofit: Retrofit): SelfServiceAPI =
            retrofit.create(SelfServiceAPI::class.java)

    @Provides
    @Singleton
    fun provideIamHeaderInterceptor(iamLoginCache: SessionCookies): IamHeaderInterceptor =
            IamHeaderInterceptor(iamLoginCache)

    @Provides
    @Singleton
    fun providePremiumCitiesApi(@Named("DAGGER_NAMED_RETROFIT_AIS_SERVICES_PUBLIC") retrofit: Retrofit): PremiumCitiesAPI =
            retrofit.create(PremiumCitiesAPI::class.java)

    @Provides
    @Singleton
    fun provideVirtualInsuranceCardApi(
        @Named("DAGGER_NAMED_RETROFIT_AIS_SERVICES_PROTECTED") retrofit: Retrofit
    ): VirtualInsuranceCardAPI =
            retrofit.create(VirtualInsuranceCardAPI::class.java)

    @Provides
    @Singleton
    fun providePaymentInformationApi(
        @Named("DAGGER_NAMED_RETROFIT_AIS_SERVICES_PROTECTED") retrofit: Retrofit
    ): PaymentInformationAPI = retrofit
            .create(PaymentInformationAPI::class.java)

    @Provides
    @Singleton
    fun provideFeedbackApi(
        @Named("DAGGER_NAMED_RETROFIT_AIS_SERVICES_PUBLIC") retrofit: Retrofit
    ): FeedbackAPI = retrofit
            .create(FeedbackAPI::class.java)

    @Provides
    @Singleton
    fun providePageAdapter(
        moshi: Moshi
    ): PageHeaderParser = PageHeaderParser(moshi.adapter(Page::class.java))

    @Provides
    @Singleton
    fun provideBenefitsApi(
        @Named("DAGGER_NAMED_RETROFIT_AIS_SERVICES_PROTECTED") retrofit: Retrofit
    ): BenefitsAPI = retrofit.create(BenefitsAPI::class.java)


    @Provides
    @Singleton
    fun provideCoverageApi(
        @Named("DAGGER_NAMED_RETROFIT_AIS_SERVICES_PROTECTED") retrofit: Retrofit
    ): CoverageAPI = retrofit.create(CoverageAPI::class.java)

    @Provides
    @Singleton
    fun provideDirectScanApi(
        @Named("DAGGER_NAMED_RETROFIT_AIS_SERVICES_PROTECTED") retrofit: Retrofit
    ): DirectScanAPI = retrofit.create(DirectScanAPI::class.java)

    @Provides
    @Singleton
    fun provideStatusApi(
        @Named("DAGGER_NAMED_RETROFIT_AIS_SERVICES_PUBLIC") retrofit: Retrofit
    ): StatusAPI = retrofit.create(StatusAPI::class.java)

    @Singleton
    @Provides
    fun provideStatusHeaderInterceptor(ctx: Context, statusRepository: AppPreferences): StatusHeaderInterceptor {
        return StatusHeaderInterceptor(ctx, statusRepository)
    }
}
