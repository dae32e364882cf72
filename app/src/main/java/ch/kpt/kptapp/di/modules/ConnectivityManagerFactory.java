/*
 * Supplies the ConnectivityManager binding: get() resolves a Context from its provider, passes it
 * to the AppModule method and null-checks the result. No instance is kept here, so each get()
 * calls the module again, and the Singleton scope is only recorded as metadata.
 */
package ch.kpt.kptapp.di.modules;

import android.content.Context;
import android.net.ConnectivityManager;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata(
    
    value = "javax.inject.Singleton"
)
public final class ConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public ConnectivityManagerFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    // The Context is fetched on every call and before the module runs, so an exception from the
    // Context provider is thrown from this line.
    return provideConnectivityManager(module, contextProvider.get());
  }

  public static ConnectivityManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new ConnectivityManagerFactory(module, contextProvider);
  }

  public static ConnectivityManager provideConnectivityManager(AppModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideConnectivityManager$app(context));
  }
}
