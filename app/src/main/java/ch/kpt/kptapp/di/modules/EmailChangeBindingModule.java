/*
 * Lets ChangeEmailFragment be injected by class lookup: the subcomponent's factory is bound into
 * the injector-factory map under that class, and the injector it builds fills in the fragment's
 * dependencies.
 */
package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.profile.credentials.emailchange.ChangeEmailFragment;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = EmailChangeBindingModule.Subcomponent.class)
public abstract class EmailChangeBindingModule {
  private EmailChangeBindingModule() {
  }

  /**
   * Binds the factory type itself, so no instance of this module is created.
   */
  @dagger.Binds
  @ClassKey(ChangeEmailFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindEmailChangeInjectorFactory(
      EmailChangeBindingModule.Subcomponent.Builder builder);

  @dagger.Subcomponent
  public interface Subcomponent extends AndroidInjector<ChangeEmailFragment> {
    @dagger.Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<ChangeEmailFragment> {}
  }
}
