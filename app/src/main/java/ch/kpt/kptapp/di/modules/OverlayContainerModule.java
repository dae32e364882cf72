/*
 * Declares the Dagger subcomponent that injects OverlayContainerActivity. It also contributes the
 * subcomponent's factory to the map of injector factories keyed by Android class, so the activity
 * can be injected through a dispatching lookup.
 */
package ch.kpt.kptapp.di.modules;

import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ch.kpt.kptapp.features.container.overlay_container.OverlayContainerActivity;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = {OverlayContainerModule.OverlayContainerSubcomponent.class}
)
public abstract class OverlayContainerModule {
  private OverlayContainerModule() {}

  @dagger.Subcomponent
  public interface OverlayContainerSubcomponent extends AndroidInjector<OverlayContainerActivity> {
    @dagger.Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<OverlayContainerActivity> {

    }
  }

  // The binding aliases the factory that Dagger generates, so no factory instance is written by
  // hand.
  @dagger.Binds
  @ClassKey(OverlayContainerActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindInjectorFactory(OverlayContainerSubcomponent.Builder builder);
}
