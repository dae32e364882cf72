/*
 * Supplies SessionCookies from DataModule.provideSessionCache$app, which takes no arguments, so
 * the module is the only state the factory keeps.
 */
package ch.kpt.kptapp.di.modules;

import app.cache.SessionCookies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AppConfigFactory implements Factory<SessionCookies> {
  private final DataModule module;

  public AppConfigFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public SessionCookies get() {
    return provideConfig(module);
  }

  public static AppConfigFactory create(DataModule module) {
    return new AppConfigFactory(module);
  }

  public static SessionCookies provideConfig(DataModule module) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so no
    // null is handed to an injection site.
    return Preconditions.checkNotNullFromProvides(module.provideSessionCache$app());
  }
}
