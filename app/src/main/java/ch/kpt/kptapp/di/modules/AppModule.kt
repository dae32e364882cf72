/*
 * Supplies app-wide Dagger singletons: the application Context, system services, default
 * SharedPreferences, security objects, and session helpers whose timing values come from integer
 * resources. Dagger resolves the graph itself, so declaration order does not matter. The Context
 * from provideContext feeds most providers here. KeyStoreManager feeds Encryptor, which with
 * SharedPreferences and Moshi builds MessageDraftStore. Every binding is @Singleton, so each is
 * built once per component and shared.
 */
package ch.kpt.kptapp.di.modules

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import androidx.preference.PreferenceManager
import api.CityApi
import app.navigation.MainRouter
import app.pellenor.PelleNorService
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.base.BaseNavigatorImpl
import ch.kpt.kptapp.base.Navigator
import ch.kpt.kptapp.common.UserActivityListener
import ch.kpt.kptapp.common.UserActivityWatcher
import ch.kpt.kptapp.common.security.Encryptor
import ch.kpt.kptapp.common.security.KeyStoreManager
import ch.kpt.kptapp.common.security.MessageDraftStore
import ch.kpt.kptapp.data.SelfServiceRepository
import ch.kpt.kptapp.features.login.domain.AlrenixAuthRepository
import ch.kpt.kptapp.features.login.domain.LoginInteractor
import ch.kpt.kptapp.features.message.KeepAliveHelper
import com.alrenix.sdk.AlrenixClient
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton

@Module
class AppModule {

    /**
     * The resource holds seconds and is widened to Long unchanged, with no conversion to
     * milliseconds here.
     */
    @Singleton
    @Provides
    internal fun provideMessageScheduler(
        selfServiceRepository: SelfServiceRepository,
        context: Context
    ): KeepAliveHelper = KeepAliveHelper(
        selfServiceRepository,
        context.resources.getInteger(R.integer.keep_session_alive_request_interval_in_sec)
            .toLong()
    )

    /**
     * Binds the UserActivityListener interface to UserActivityWatcher. The timeout resource is in
     * minutes and is passed on as a Long without conversion.
     */
    @Singleton
    @Provides
    internal fun provideSessionManager(
        context: Context,
        loginService: LoginInteractor,
        rootCoordinator: MainRouter
    ): UserActivityListener = UserActivityWatcher(
        loginService,
        rootCoordinator,
        context.resources.getInteger(R.integer.user_session_inactivity_timeout_in_min).toLong()
    )

    /**
     * Takes a Provider, so the LoginInteractor is obtained only when the navigator calls get(),
     * not when the navigator is built.
     */
    @Singleton
    @Provides
    internal fun provideNavigator(
        loginService: Provider<LoginInteractor>,
    ): Navigator = BaseNavigatorImpl(
        loginService
    )

    /**
     * The return type is inferred from the cast, so the binding is for ConnectivityManager.
     */
    @Singleton
    @Provides
    internal fun provideConnectivityManager(context: Context) =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Every Context injected by these providers is the Application itself, so singletons that hold
     * it keep no Activity alive.
     */
    @Singleton
    @Provides
    internal fun provideContext(application: Application): Context = application

    /**
     * The SharedPreferences received is the unqualified binding, which
     * provideDefaultSharedPreferences below supplies.
     */
    @Singleton
    @Provides
    internal fun provideSecurePreferences(
        sharedPreferences: SharedPreferences,
        encryptor: Encryptor,
        moshi: Moshi
    ): MessageDraftStore =
        MessageDraftStore(sharedPreferences, encryptor, moshi)

    /**
     * Shares the singleton KeyStoreManager with CertificateStore in DataModule.
     */
    @Singleton
    @Provides
    internal fun provideEncryptor(keyStoreManager: KeyStoreManager) =
        Encryptor(keyStoreManager)

    @Singleton
    @Provides
    internal fun provideAlrenixSdk(): AlrenixAuthRepository {
        // The SDK client comes from its static accessor and is not built by Dagger.
        val alrenixSdk = AlrenixClient.getInstance()
        return AlrenixAuthRepository(alrenixSdk)
    }

    @Singleton
    @Provides
    internal fun provideKeyStoreManager() = KeyStoreManager()

    @Singleton
    @Provides
    @Named("DAGGER_NAMED_MAX_NUMBER_IMAGES")
    internal fun provideMaxNumberOfImages(context: Context): Int =
        context.resources.getInteger(R.integer.max_number_of_images)

    @Singleton
    @Provides
    internal fun providePackageManager(ctx: Context): PackageManager {
        return ctx.packageManager
    }

    /**
     * The return type is inferred, so consumers inject PelleNorService, not CityApi.
     */
    @Singleton
    @Provides
    internal fun providePremiumCitiesRepository(premiumCitiesAPI: CityApi) =
        PelleNorService(premiumCitiesAPI)

    /**
     * This is the only unqualified SharedPreferences binding here, and it is shared by
     * MessageDraftStore, AppPreferences and CertificateStore.
     */
    @Singleton
    @Provides
    internal fun provideDefaultSharedPreferences(
        context: Context
    ): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
}
