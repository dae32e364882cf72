/*
 * Makes ChangeMtanOtpActivity injectable through dagger.android. The nested subcomponent injects
 * that activity. The @Binds method files its factory in a map keyed by the activity class, where a
 * dispatching injector finds it when the activity requests injection.
 */
package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.profile.credentials.mtanchange.ChangeMtanOtpActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = { ChangeMtanOtpActivityModule.ChangeMtanOtpActivitySubcomponent.class })
public abstract class ChangeMtanOtpActivityModule {
    private ChangeMtanOtpActivityModule() {}

    @Subcomponent
    public interface ChangeMtanOtpActivitySubcomponent extends AndroidInjector<ChangeMtanOtpActivity> {
        @Subcomponent.Factory
        public interface Builder extends AndroidInjector.Factory<ChangeMtanOtpActivity> {}
    }

    // The key is the activity's Class, so a second binding with the same key elsewhere would clash
    // in the map.
    @Binds
    @ClassKey(ChangeMtanOtpActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(ChangeMtanOtpActivitySubcomponent.Builder builder);
}
