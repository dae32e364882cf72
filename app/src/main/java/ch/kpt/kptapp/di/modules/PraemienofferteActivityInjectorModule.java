/*
 * Adds PraemienofferteActivity to the dagger.android injector map: its class keys a factory whose
 * subcomponent, created from the activity, fills the activity's @Inject fields and methods.
 */
package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.praemienofferte.PraemienofferteActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PraemienofferteActivityInjectorModule.PraemienofferteActivitySubcomponent.class)
@DaggerGenerated
public abstract class PraemienofferteActivityInjectorModule {
  /**
   * Never instantiated: the constructor is private and the only method is abstract, so Dagger uses
   * the class purely as binding declarations.
   */
  private PraemienofferteActivityInjectorModule() {
  }

  @Binds
  @IntoMap
  @ClassKey(PraemienofferteActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PraemienofferteActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface PraemienofferteActivitySubcomponent extends AndroidInjector<PraemienofferteActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PraemienofferteActivity> {
    }
  }
}
