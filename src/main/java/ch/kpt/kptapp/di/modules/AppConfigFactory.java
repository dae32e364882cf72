package ch.kpt.kptapp.di.modules;

import app.cache.SessionCookies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;
import dagger.internal.e_2;
import dagger.internal.r_2;

@e_2
@r_2
@ScopeMetadata("javax.inject.Singleton")
public final class AppConfigFactory implements Factory<SessionCookies> {
  private final AppModule2 module;

  public AppConfigFactory(AppModule2 module) {
    this.module = module;
  }

  @Override
  public SessionCookies get() {
    return provideConfig(module);
  }

  public static AppConfigFactory create(AppModule2 module) {
    return new AppConfigFactory(module);
  }

  public static SessionCookies provideConfig(AppModule2 module) {
    return Preconditions.f(module.provideSessionCache());
  }
}
