/*
 * Supplies SharedPreferences by resolving a Context and passing it to
 * AppModule.provideDefaultSharedPreferences$app. The binding is recorded as Singleton-scoped, but
 * get() keeps nothing and calls the module each time.
 */
package ch.kpt.kptapp.di.modules;

import android.content.Context;
import android.content.SharedPreferences;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public SharedPreferencesFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Context is resolved on every call.
    return provideSharedPreferences(module, contextProvider.get());
  }

  public static SharedPreferencesFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new SharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideSharedPreferences(AppModule module, Context context) {
    // A null result from the module raises NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(module.provideDefaultSharedPreferences$app(context));
  }
}
