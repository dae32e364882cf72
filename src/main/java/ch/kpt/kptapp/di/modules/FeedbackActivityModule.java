package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.feedback.FeedbackActivity;

import dagger.android.AndroidInjector;

@w5.h_2(
    subcomponents = FeedbackActivityModule.FeedbackActivitySubcomponent.class
)
public abstract class FeedbackActivityModule {
  private FeedbackActivityModule() {}

  @w5.a_2
  @z5.a_2(FeedbackActivity.class)
  @z5.d_2
  abstract AndroidInjector.Factory<?> bindInjectorFactory(
      FeedbackActivitySubcomponent.FeedbackActivitySubcomponentBuilder builder);

  @w5.k_2
  public interface FeedbackActivitySubcomponent extends AndroidInjector<FeedbackActivity> {
    @w5.k_2.b_2
    interface FeedbackActivitySubcomponentBuilder extends AndroidInjector.Factory<FeedbackActivity> {
    }
  }
}
