/*
 * Lets Dagger Android inject OfferRequestFragment: the map entry keyed by
 * OfferRequestFragment.class points to the SettingsSubcomponent factory, which creates that
 * subcomponent for each OfferRequestFragment instance injected.
 */
package ch.kpt.kptapp.di.modules;

import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import offer.OfferRequestFragment;

@Module(
    subcomponents = SettingsBindingModule.SettingsSubcomponent.class
)
public abstract class SettingsBindingModule {
  private SettingsBindingModule() {
  }

  /**
   * The key, the subcomponent's injected type and the factory's type parameter all name
   * OfferRequestFragment and must stay in step.
   */
  @Binds
  @ClassKey(
      OfferRequestFragment.class
  )
  @IntoMap
  abstract AndroidInjector.Factory<?> bindInjectorFactory(
      SettingsSubcomponent.SettingsSubcomponentBuilder builder);

  @Subcomponent
  public interface SettingsSubcomponent extends AndroidInjector<OfferRequestFragment> {
    @Subcomponent.Factory
    public interface SettingsSubcomponentBuilder extends AndroidInjector.Factory<OfferRequestFragment> {
    }
  }
}
