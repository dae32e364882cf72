/*
 * Declares a Dagger subcomponent that injects members into ChildFeature, and binds its builder as
 * an AndroidInjector.Factory marked with the ClassValue and MethodTag annotations. The class is
 * abstract with a private constructor, because @Binds methods need no module instance.
 */
package ch.kpt.kptapp.di.modules;

import app.annotations.ClassValue;
import app.annotations.MethodTag;
import app.feature.ChildFeature;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = {ChildFeatureModule.ChildFeatureSubcomponent.class}
)
public abstract class ChildFeatureModule {
  private ChildFeatureModule() {}

  @dagger.Subcomponent
  public interface ChildFeatureSubcomponent extends AndroidInjector<ChildFeature> {
    @dagger.Subcomponent.Builder
    interface Builder extends AndroidInjector.Factory<ChildFeature> {

    }
  }

  @dagger.Binds
  @ClassValue(ChildFeature.class)
  @MethodTag
  abstract AndroidInjector.Factory<?> bindInjectorFactory(ChildFeatureSubcomponent.Builder builder);
}
