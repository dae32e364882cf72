package ch.kpt.kptapp.di.modules;

import app.annotations.ClassValue;
import app.annotations.MethodTag;
import app.feature.ChildFeature;
import dagger.android.AndroidInjector;

@app.binding.BindingModule(
  subcomponents = {ChildFeatureModule.ChildFeatureSubcomponent.class}
)
public abstract class ChildFeatureModule {
  private ChildFeatureModule() {}

  @app.binding.ChildComponent
  public interface ChildFeatureSubcomponent extends AndroidInjector<ChildFeature> {
    @app.binding.ChildComponent.Builder
    interface Builder extends AndroidInjector.Factory<ChildFeature> {

    }
  }

  @app.binding.Bind
  @ClassValue(ChildFeature.class)
  @MethodTag
  abstract AndroidInjector.Factory<?> bindInjectorFactory(ChildFeatureSubcomponent.Builder builder);
}
