/*
 * Supplies a @Named-qualified Integer by calling AppModule.provideMaxNumberOfImages$app with a
 * Context. The Context is resolved on each get(), and nothing is cached despite the singleton
 * scope metadata.
 */
package ch.kpt.kptapp.di.modules;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
public final class ResourceIdFactory implements Factory<Integer> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public ResourceIdFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ResourceIdFactory create(AppModule module, Provider<Context> contextProvider) {
    return new ResourceIdFactory(module, contextProvider);
  }

  /**
   * Returns a primitive int, so no null check is needed; get() autoboxes the value to Integer.
   */
  public static int proxyProvideResourceId(AppModule instance, Context context) {
    return instance.provideMaxNumberOfImages$app(context);
  }

  @Override
  public Integer get() {
    return proxyProvideResourceId(module, contextProvider.get());
  }
}
