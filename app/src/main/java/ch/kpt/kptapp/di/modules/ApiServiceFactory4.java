/*
 * Supplies a PageHeaderParser by calling NetworkModule.providePageAdapter with a Moshi instance.
 * The Moshi instance is taken from its provider each time get runs. The static create and
 * provideApiService methods let a caller build the factory, or call the module directly with a
 * value it already holds.
 */
package ch.kpt.kptapp.di.modules;

import com.squareup.moshi.Moshi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import responsehandlers.PageHeaderParser;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ApiServiceFactory4 implements Factory<PageHeaderParser> {
  private final NetworkModule module;

  private final Provider<Moshi> moshi;

  public ApiServiceFactory4(NetworkModule module, Provider<Moshi> moshi) {
    this.module = module;
    this.moshi = moshi;
  }

  @Override
  public PageHeaderParser get() {
    // The Moshi provider is consulted only here, so building the factory does not touch Moshi.
    // This class caches nothing, so every get call reaches the module again.
    return provideApiService(module, moshi.get());
  }

  public static ApiServiceFactory4 create(NetworkModule module, Provider<Moshi> moshi) {
    return new ApiServiceFactory4(module, moshi);
  }

  public static PageHeaderParser provideApiService(NetworkModule module, Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(module.providePageAdapter(moshi));
  }
}
