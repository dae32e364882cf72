/*
 * Obtains a PackageManager by passing the Context from contextProvider to
 * AppModule.providePackageManager$app each time get() runs. The constructor and create only keep
 * the module and the provider; the Context is not fetched until a PackageManager is requested.
 */
package ch.kpt.kptapp.di.modules;

import android.content.Context;
import android.content.pm.PackageManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
/**
 * Singleton scope is metadata only, and the empty qualifier metadata means this binding carries no
 * qualifier.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PackageManagerFactory implements Factory<PackageManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public PackageManagerFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PackageManager get() {
    return providePackageManager(module, contextProvider.get());
  }

  public static PackageManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new PackageManagerFactory(module, contextProvider);
  }

  public static PackageManager providePackageManager(AppModule instance, Context context) {
    // A null returned by the module method becomes a NullPointerException here rather than an
    // unusable PackageManager in the injected class.
    return Preconditions.checkNotNullFromProvides(instance.providePackageManager$app(context));
  }
}
