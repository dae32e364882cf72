package ch.kpt.kptapp.di.modules;

import app.annotations.ClassValue;
import app.annotations.MethodTag;
import ch.kpt.kptapp.features.container.overlay_container.OverlayContainerActivity;
import dagger.android.AndroidInjector;

@app.binding.BindingModule(
  subcomponents = {OverlayContainerModule.OverlayContainerSubcomponent.class}
)
public abstract class OverlayContainerModule {
  private OverlayContainerModule() {}

  @app.binding.ChildComponent
  public interface OverlayContainerSubcomponent extends AndroidInjector<OverlayContainerActivity> {
    @app.binding.ChildComponent.Builder
    interface Builder extends AndroidInjector.Factory<OverlayContainerActivity> {

    }
  }

  @app.binding.Bind
  @ClassValue(OverlayContainerActivity.class)
  @MethodTag
  abstract AndroidInjector.Factory<?> bindInjectorFactory(OverlayContainerSubcomponent.Builder builder);
}
