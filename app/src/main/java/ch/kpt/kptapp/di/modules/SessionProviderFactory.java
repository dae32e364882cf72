/*
 * Supplies a UserActivityListener by resolving a Context, a LoginInteractor and a MainRouter and
 * passing them to AppModule.provideSessionManager$app. The binding is recorded as Singleton-scoped
 * with no qualifier. This class stores only providers and holds no instance, so every get() runs
 * the module method again. The static provideSession keeps the module call and its null check
 * together.
 */
package ch.kpt.kptapp.di.modules;

import android.content.Context;
import app.navigation.MainRouter;
import ch.kpt.kptapp.common.UserActivityListener;
import ch.kpt.kptapp.features.login.domain.LoginInteractor;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SessionProviderFactory implements Factory<UserActivityListener> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LoginInteractor> loginUseCaseProvider;

  /**
   * Supplies the MainRouter that get() passes as the third module argument.
   */
  private final Provider<MainRouter> userProvider;

  public SessionProviderFactory(AppModule module, Provider<Context> contextProvider,
      Provider<LoginInteractor> loginUseCaseProvider, Provider<MainRouter> userProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loginUseCaseProvider =loginUseCaseProvider;
    this.userProvider =userProvider;
  }

  @Override
  public UserActivityListener get() {
    // Context, interactor and router are resolved left to right before the module call; a throwing
    // provider aborts it.
    return provideSession(module, contextProvider.get(),loginUseCaseProvider.get(),userProvider.get());
  }

  public static SessionProviderFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<LoginInteractor> loginUseCaseProvider, Provider<MainRouter> userProvider) {
    return new SessionProviderFactory(module, contextProvider,loginUseCaseProvider,userProvider);
  }

  public static UserActivityListener provideSession(AppModule module, Context context, LoginInteractor loginUseCase, MainRouter mainRouter) {
    // A null return from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideSessionManager$app(context,loginUseCase,mainRouter));
  }
}
