/*
 * Supplies a ClaimsStore from DataModule.provideVirtualInsuranceCache$app, which takes no
 * dependencies, so the module instance is the only state held.
 */
package ch.kpt.kptapp.di.modules;

import app.cache.ClaimsStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata(value = "javax.inject.Singleton")
public final class ClaimsStoreFactory implements Factory<ClaimsStore> {
  private final DataModule module;

  public ClaimsStoreFactory(DataModule module) {
    this.module = module;
  }

  public static ClaimsStoreFactory create(DataModule module) {
    return new ClaimsStoreFactory(module);
  }

  /**
   * A null result from the module is rejected with a NullPointerException, and each call invokes
   * the module again because nothing is kept here.
   */
  public static ClaimsStore provideRepository(DataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideVirtualInsuranceCache$app());
  }

  @Override
  public ClaimsStore get() {
    return provideRepository(module);
  }
}
