/*
 * Lets LoginAuthenticatedFragment be injected by class lookup: the map binding files the nested
 * subcomponent's factory under that class, and the injector it creates fills in the fragment's
 * dependencies.
 */
package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.login.authenticated.LoginAuthenticatedFragment;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AuthenticatedBindingModule.Subcomponent.class)
public abstract class AuthenticatedBindingModule {
  /**
   * The module holds only abstract bindings, so it needs no instance.
   */
  private AuthenticatedBindingModule() {
  }

  @dagger.Binds
  @ClassKey(LoginAuthenticatedFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAuthenticatedInjectorFactory(
      AuthenticatedBindingModule.Subcomponent.Builder builder);

  @dagger.Subcomponent
  public interface Subcomponent extends AndroidInjector<LoginAuthenticatedFragment> {
    @dagger.Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<LoginAuthenticatedFragment> {}
  }
}
