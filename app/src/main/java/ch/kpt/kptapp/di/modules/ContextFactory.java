/*
 * Turns the Application into the Context binding by passing the resolved Application to the
 * AppModule method and rejecting a null result. The create method and the constructor build the
 * same factory; create only wraps new.
 */
package ch.kpt.kptapp.di.modules;

import android.app.Application;
import android.content.Context;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata(
    
    value = "javax.inject.Singleton"
)
public final class ContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public ContextFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, applicationProvider.get());
  }

  public static ContextFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new ContextFactory(module, applicationProvider);
  }

  public static Context provideContext(AppModule module, Application application) {
    // checkNotNullFromProvides throws a NullPointerException when provideContext$app returns null,
    // so callers of get() never receive a null Context.
    return Preconditions.checkNotNullFromProvides(module.provideContext$app(application));
  }
}
