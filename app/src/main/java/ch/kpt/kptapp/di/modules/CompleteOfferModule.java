/*
 * Adds CompletePraemienofferteFragment to Dagger's Android injector map by declaring a
 * subcomponent for it and binding that subcomponent's factory under the fragment's class key.
 */
package ch.kpt.kptapp.di.modules;

import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ch.kpt.kptapp.features.praemienofferte.step_03_complete_praemienofferte.CompletePraemienofferteFragment;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = {CompleteOfferModule.CompleteOfferSubcomponent.class}
)
public abstract class CompleteOfferModule {
  // The private constructor keeps the module from being instantiated, since it holds only an
  // abstract binding.
  private CompleteOfferModule() {}

  @dagger.Subcomponent
  public interface CompleteOfferSubcomponent extends AndroidInjector<CompletePraemienofferteFragment> {
    @dagger.Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<CompletePraemienofferteFragment> {

    }
  }

  @dagger.Binds
  @ClassKey(CompletePraemienofferteFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindInjectorFactory(CompleteOfferSubcomponent.Builder builder);
}
