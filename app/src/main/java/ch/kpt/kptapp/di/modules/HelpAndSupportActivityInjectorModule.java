/*
 * Provides dagger.android's lookup entry for HelpAndSupportActivity, pairing the activity class
 * with a factory that creates a subcomponent seeded with the activity and injects its members.
 */
package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.home.helpandsupport.HelpAndSupportActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HelpAndSupportActivityInjectorModule.HelpAndSupportActivitySubcomponent.class)
@DaggerGenerated
public abstract class HelpAndSupportActivityInjectorModule {
  private HelpAndSupportActivityInjectorModule() {
  }

  @Binds
  @IntoMap
  @ClassKey(HelpAndSupportActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HelpAndSupportActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface HelpAndSupportActivitySubcomponent extends AndroidInjector<HelpAndSupportActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HelpAndSupportActivity> {
    }
  }
}
