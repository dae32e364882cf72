/*
 * Registers the FeedbackActivity subcomponent factory under that activity's class key for
 * dagger.android lookup.
 */
package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.feedback.FeedbackActivity;

import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = FeedbackActivityModule.FeedbackActivitySubcomponent.class
)
public abstract class FeedbackActivityModule {
  private FeedbackActivityModule() {}

  @dagger.Binds
  @dagger.multibindings.ClassKey(FeedbackActivity.class)
  @dagger.multibindings.IntoMap
  abstract AndroidInjector.Factory<?> bindInjectorFactory(
      FeedbackActivitySubcomponent.Factory builder);

  @dagger.Subcomponent
  public interface FeedbackActivitySubcomponent extends AndroidInjector<FeedbackActivity> {
    /**
     * The interface is named Factory and nests as FeedbackActivitySubcomponent.Factory, so it does
     * not clash with the AndroidInjector.Factory it extends.
     */
    @dagger.Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FeedbackActivity> {
    }
  }
}
