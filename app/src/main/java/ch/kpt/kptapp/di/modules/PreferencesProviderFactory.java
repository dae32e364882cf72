/*
 * Supplies the DocumentCache binding by calling DataModule.provideDocumentsCache$app. That method
 * takes no arguments, so the module is the only state this factory holds.
 */
package ch.kpt.kptapp.di.modules;

import app.cache.DocumentCache;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class PreferencesProviderFactory
    implements Factory<DocumentCache> {
  private final DataModule module;

  public PreferencesProviderFactory(DataModule module) {
    this.module = module;
  }

  public static PreferencesProviderFactory create(DataModule module) {
    return new PreferencesProviderFactory(module);
  }

  public static DocumentCache providePreferences(DataModule module) {
    // A null cache from the module fails here with NullPointerException. Every get() repeats the
    // module call because this class keeps no instance.
    return Preconditions.checkNotNullFromProvides(module.provideDocumentsCache$app());
  }

  @Override
  public DocumentCache get() {
    return providePreferences(module);
  }
}
