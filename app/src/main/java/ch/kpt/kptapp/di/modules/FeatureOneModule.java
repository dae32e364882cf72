package ch.kpt.kptapp.di.modules;

import app.annotations.ClassValue;
import app.annotations.MethodTag;
import dagger.android.AndroidInjector;
import ui.loginhelp.LoginHelpFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
@Module(subcomponents = FeatureOneModule.FeatureOneSubcomponent.class)
public abstract class FeatureOneModule {
  private FeatureOneModule() {}

  @Binds
  @ClassValue(LoginHelpFragment.class)
  @MethodTag
  abstract AndroidInjector.Factory<?> bindFeatureOneInjectorFactory(FeatureOneSubcomponent.Builder builder);

  @Subcomponent
  public interface FeatureOneSubcomponent extends AndroidInjector<LoginHelpFragment> {
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<LoginHelpFragment> {}
  }
}
