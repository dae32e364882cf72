/*
 * Supplies the Base64Queue binding by calling DataModule.provideUserCache$app. That method takes
 * no arguments, so the factory needs no providers and depends only on the module instance. Each
 * get() calls the module again and null-checks the result.
 */
package ch.kpt.kptapp.di.modules;

import app.cache.Base64Queue;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata(
    
    value = "javax.inject.Singleton"
)
public final class NetworkFactory implements Factory<Base64Queue> {
  private final DataModule module;

  public NetworkFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public Base64Queue get() {
    return provideNetwork(module);
  }

  public static NetworkFactory create(DataModule module) {
    return new NetworkFactory(module);
  }

  public static Base64Queue provideNetwork(DataModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideUserCache$app());
  }
}
