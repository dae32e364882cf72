/*
 * Builds the data-layer singletons: file and page caches, and repositories that wrap API
 * interfaces received as parameters. Context, SharedPreferences, KeyStoreManager,
 * MessageDraftStore and AlrenixAuthRepository come from AppModule's bindings. Cache objects such
 * as BenefitPageCache and ClaimsStore are singletons, so the repository given one and any other
 * consumer see the same instance. Provider and Lazy parameters defer building those dependencies
 * until first use rather than when the repository is created.
 */
package ch.kpt.kptapp.di.modules

import android.app.KeyguardManager
import android.content.Context
import android.content.SharedPreferences
import app.cache.BenefitPageCache
import app.cache.Base64Queue
import app.cache.CachedFileManager
import app.cache.ClaimsStore
import app.cache.DocumentCache
import app.cache.SessionCookies
import responsehandlers.PageHeaderParser
import api.AgbService
import api.AirlockApi
import api.BenefitsApi
import api.ConversationApi
import api.CoveragesApi
import api.DirectScanApi
import api.DocumentApi
import api.DocumentDownloadApi
import api.IamProtectedApi
import api.IamPublicApi
import api.InsurantApi
import api.PaymentApi
import api.TravelInsuranceApi
import api.HolidayTravelInsuranceContractApi
import api.VirtualInsuranceCardApi
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.common.security.KeyStoreManager
import ch.kpt.kptapp.common.security.MessageDraftStore
import ch.kpt.kptapp.data.AppPreferences
import ch.kpt.kptapp.data.BenefitsRepository
import ch.kpt.kptapp.data.CertificateStore
import ch.kpt.kptapp.data.CoverageRepository
import ch.kpt.kptapp.data.DocumentRepository
import ch.kpt.kptapp.data.FileRepository
import ch.kpt.kptapp.data.InsuranceRepository
import ch.kpt.kptapp.data.LoginRepositoryImpl
import ch.kpt.kptapp.data.MessageRepository
import ch.kpt.kptapp.data.PersonalDataHolder
import ch.kpt.kptapp.data.SelfServiceRepository
import ch.kpt.kptapp.data.TravelInsuranceRepo
import ch.kpt.kptapp.features.login.domain.AlrenixAuthRepository
import com.squareup.moshi.Moshi
import dagger.Lazy
import javax.inject.Provider
import dagger.Module
import dagger.Provides
import java.io.File
import javax.inject.Singleton

@Module
class DataModule {

    @Singleton
    @Provides
    internal fun provideFileCache(context: Context): CachedFileManager {
        // Names a subfolder of the app cache directory from a string resource. Constructing a File
        // does not create the folder on disk.
        val cacheDir = File(context.cacheDir, context.getString(R.string.kpt_file_dir))
        return CachedFileManager(context, cacheDir)
    }

    /**
     * The screen width is read once, when the singleton is first built. On a 1080-pixel-wide
     * portrait screen the repository keeps 1080 even after rotation.
     */
    @Singleton
    @Provides
    internal fun provideFileRepository(
        context: Context,
        fileAPI: DocumentDownloadApi,
        fileCache: CachedFileManager
    ): FileRepository = FileRepository(
        context,
        fileAPI,
        fileCache,
        context.resources.displayMetrics.widthPixels
    )

    /**
     * Lazy defers creating AgbService until AppPreferences first calls get(), and later calls
     * reuse that instance. The KeyguardManager is fetched from system services here.
     */
    @Singleton
    @Provides
    internal fun provideStatusRepository(
        sharedPreferences: SharedPreferences,
        statusAPI: Lazy<AgbService>,
        context: Context
    ) = AppPreferences(
        sharedPreferences,
        statusAPI,
        context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
    )

    /**
     * A single BenefitPageCache is shared by BenefitsRepository and anything else injecting it.
     */
    @Singleton
    @Provides
    internal fun provideInvoiceCache() = BenefitPageCache()

    @Singleton
    @Provides
    internal fun provideBenefitsRepository(
        benefitsAPI: BenefitsApi,
        invoiceCache: BenefitPageCache,
        pageHeaderParser: PageHeaderParser
    ) =
        BenefitsRepository(benefitsAPI, invoiceCache, pageHeaderParser)

    /**
     * The parameter named encryptedSharedPreferences receives the default SharedPreferences
     * binding, and the KeyStoreManager is the one Encryptor also uses.
     */
    @Singleton
    @Provides
    internal fun provideEncryptedRepository(
        encryptedSharedPreferences: SharedPreferences,
        keyStoreManager: KeyStoreManager
    ) = CertificateStore(
        encryptedSharedPreferences,
        keyStoreManager
    )

    @Singleton
    @Provides
    internal fun provideCoverageRepository(
        coverageAPI: CoveragesApi,
    ) = CoverageRepository(coverageAPI)

    /**
     * The constructor takes moshi last, not in parameter order, so reordering either list needs
     * care.
     */
    @Singleton
    @Provides
    internal fun provideDocumentRepository(
        documentAPI: DocumentApi,
        directScanAPI: DirectScanApi,
        moshi: Moshi,
        pageHeaderParser: PageHeaderParser,
        documentsCache: DocumentCache
    ) = DocumentRepository(
        documentAPI,
        directScanAPI,
        pageHeaderParser,
        documentsCache,
        moshi
    )

    @Singleton
    @Provides
    internal fun provideDocumentsCache() = DocumentCache()

    @Singleton
    @Provides
    internal fun provideSessionCache() = SessionCookies()

    /**
     * Wraps the AlrenixAuthRepository built in AppModule. The constructor order is public API,
     * Airlock API, SDK repository, then Context.
     */
    @Singleton
    @Provides
    internal fun provideAlrenixRepository(
        LoginAPI: IamPublicApi,
        alrenixAPI: AirlockApi,
        ctx: Context,
        alrenixSDK: AlrenixAuthRepository,
    ) = LoginRepositoryImpl(LoginAPI, alrenixAPI, alrenixSDK, ctx)

    @Singleton
    @Provides
    internal fun provideSelfServiceRepository(
        selfServiceAPI: IamProtectedApi,
    ) = SelfServiceRepository(selfServiceAPI)

    /**
     * The draft store here is the MessageDraftStore singleton from AppModule, despite the
     * parameter name.
     */
    @Singleton
    @Provides
    internal fun provideMessageRepository(
        moshi: Moshi,
        messageAPI: ConversationApi,
        encryptedSharedPreferences: MessageDraftStore
    ) =
        MessageRepository(messageAPI, encryptedSharedPreferences, moshi)

    @Singleton
    @Provides
    internal fun provideUserCache() = Base64Queue()

    //<editor-fold desc="Travel Insurance">
    @Singleton
    @Provides
    internal fun provideTravelInsuranceCache() = PersonalDataHolder()

    /**
     * Combines the travel insurance API with the holiday contract API used for payment.
     */
    @Singleton
    @Provides
    internal fun provideTravelInsuranceRepository(
        travelInsuranceAPI: TravelInsuranceApi,
        travelInsurancePaymentAPI: HolidayTravelInsuranceContractApi
    ) = TravelInsuranceRepo(
        travelInsuranceAPI,
        travelInsurancePaymentAPI
    )
    //</editor-fold>

    @Singleton
    @Provides
    internal fun provideVirtualInsuranceCache() = ClaimsStore()

    /**
     * The API parameters and FileRepository are Providers, so nothing is built until
     * InsuranceRepository calls get(). Because FileRepository is a singleton, each get() returns
     * the same instance. ClaimsStore is passed directly and shared with every other injector.
     */
    @Singleton
    @Provides
    internal fun provideInsurantRepository(
        insurantAPI: Provider<InsurantApi>,
        paymentInformationAPI: Provider<PaymentApi>,
        travelInsuranceAPI: Provider<TravelInsuranceApi>,
        virtualInsuranceCardAPI: Provider<VirtualInsuranceCardApi>,
        userCache: ClaimsStore,
        fileRepository: Provider<FileRepository>
    ) =
        InsuranceRepository(
            insurantAPI,
            paymentInformationAPI,
            travelInsuranceAPI,
            virtualInsuranceCardAPI,
            userCache,
            fileRepository
        )
}
