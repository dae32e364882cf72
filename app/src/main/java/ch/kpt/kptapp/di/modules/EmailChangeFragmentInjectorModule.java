/*
 * Binds a per-instance injector for ChangeEmailFragment into dagger.android's class-keyed map so a
 * dispatching injector can perform member injection for it.
 */
package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.profile.credentials.emailchange.ChangeEmailFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = EmailChangeFragmentInjectorModule.EmailChangeFragmentSubcomponent.class)
@DaggerGenerated
public abstract class EmailChangeFragmentInjectorModule {
  private EmailChangeFragmentInjectorModule() {
  }

  /**
   * Binding the subcomponent's Factory as AndroidInjector.Factory<?> lets modules like this one
   * contribute to one map with a shared value type.
   */
  @Binds
  @IntoMap
  @ClassKey(ChangeEmailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EmailChangeFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EmailChangeFragmentSubcomponent extends AndroidInjector<ChangeEmailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChangeEmailFragment> {
    }
  }
}
