/*
 * Makes FeedbackActivity injectable through a class-keyed AndroidInjector.Factory entry pointing
 * to a subcomponent created from the activity instance.
 */
package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.feedback.FeedbackActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The module contributes only the map entry and the subcomponent declaration; a component must
 * include it for the entry to exist.
 */
@Module(subcomponents = FeedbackActivityInjectorModule.FeedbackActivitySubcomponent.class)
@DaggerGenerated
public abstract class FeedbackActivityInjectorModule {
  private FeedbackActivityInjectorModule() {
  }

  @Binds
  @IntoMap
  @ClassKey(FeedbackActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FeedbackActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface FeedbackActivitySubcomponent extends AndroidInjector<FeedbackActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FeedbackActivity> {
    }
  }
}
