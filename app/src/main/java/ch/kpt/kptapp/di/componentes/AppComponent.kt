/*
 * Declares the app-wide singleton Dagger graph from the listed modules, including the Android
 * support injection module behind the activity and fragment injection. The builder needs the
 * Application bound through setApplication before build(), and inject then fills KPTApplication's
 * fields.
 */
package ch.kpt.kptapp.di.componentes

import android.app.Application
import ch.kpt.kptapp.KPTApplication
import ch.kpt.kptapp.di.modules.ActivityBindingModule
import ch.kpt.kptapp.di.modules.AppModule
import ch.kpt.kptapp.di.modules.DataModule
import ch.kpt.kptapp.di.modules.DomainModule
import ch.kpt.kptapp.di.modules.NetworkModule
import ch.kpt.kptapp.di.modules.ViewModelModule
import dagger.BindsInstance
import dagger.Component
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

@Singleton
@Component(modules = [AndroidSupportInjectionModule::class, AppModule::class,
    NetworkModule::class, ViewModelModule::class, ActivityBindingModule::class,
    DomainModule::class, DataModule::class])
interface AppComponent {

    fun inject(app: KPTApplication)

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun setApplication(application: Application): AppComponent.Builder

        fun build(): AppComponent
    }
}
