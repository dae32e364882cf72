/*
 * Boots the app process: starts third-party SDKs, builds the Dagger graph, injects this
 * application, then registers lifecycle callbacks and logging. Later Android components get their
 * injectors through androidInjector().
 */
package ch.kpt.kptapp

import android.app.Application
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.di.AppLifecycleCallbacks
import ch.kpt.kptapp.di.componentes.DaggerAppComponent
import ch.ti8m.vk.vicsdk.VicEnv
import ch.ti8m.vk.vicsdk.VicSdk
import ch.ti8m.vk.vicsdk.VicSettings
import com.datatheorem.android.trustkit.TrustKit
import com.alrenix.sdk.AlrenixClient
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import io.gallero.sdk.GalleroSDKInitializer
import javax.inject.Inject
import net.danlew.android.joda.JodaTimeAndroid
import timber.log.Timber

class KPTApplication : Application(), HasAndroidInjector {

	@Inject
	lateinit var dispatchingActivityInjector: DispatchingAndroidInjector<Any>

	@Inject
	lateinit var activityCallbackInjector: AppLifecycleCallbacks

	/**
	 * Built on first access, which is the inject call in onCreate.
	 */
	private val component by lazy {
		DaggerAppComponent.builder().setApplication(this).build()
	}

	override fun onCreate() {
		GalleroSDKInitializer().withLogging(true).license(this, getString(R.string.gallero_license_kptnet_app)).initialize(this)
		super.onCreate()
		JodaTimeAndroid.init(this)
		TrustKit.initializeWithNetworkSecurityConfiguration(this)

		AlrenixClient.initialize(this)

		// Must run before the next line: both injected fields are lateinit, and reading them
		// earlier throws UninitializedPropertyAccessException.
		component.inject(this)

		registerActivityLifecycleCallbacks(activityCallbackInjector)
		Timber.plant(Timber.DebugTree())
		configureVicSdk()
	}

	private fun configureVicSdk() {
		VicSdk.init(this).setCardImage(R.drawable.vic_bg_v2)

		VicSettings.environment = VicEnv.PROD
		Timber.d("Setup Environment: PROD (Build Flavor \"prod\")")

		// Runs on every process start, after the environment has been fixed to PROD.
		VicSdk.clearCards()
	}

	override fun androidInjector(): AndroidInjector<Any> = dispatchingActivityInjector
}
