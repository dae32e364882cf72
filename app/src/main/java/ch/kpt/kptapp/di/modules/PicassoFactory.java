/*
 * Builds the Picasso binding from a Context and an OkHttpClient, both resolved from their
 * providers on every get() and passed to NetworkModule.providePicasso. The module's result must be
 * non-null, or checkNotNullFromProvides throws. Nothing is cached here; the Singleton scope is
 * only recorded as metadata.
 */
package ch.kpt.kptapp.di.modules;

import android.content.Context;
import javax.inject.Provider;
import com.squareup.picasso.Picasso;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata(
    
    value = "javax.inject.Singleton"
)
public final class PicassoFactory implements Factory<Picasso> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> clientProvider;

  public PicassoFactory(NetworkModule module, Provider<Context> contextProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Picasso get() {
    // The Context is resolved before the client, following the parameter order of providePicasso.
    return providePicasso(module, contextProvider.get(), clientProvider.get());
  }

  public static PicassoFactory create(NetworkModule module, Provider<Context> contextProvider,
      Provider<OkHttpClient> clientProvider) {
    return new PicassoFactory(module, contextProvider, clientProvider);
  }

  public static Picasso providePicasso(NetworkModule module, Context context, OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(module.providePicasso(context, client));
  }
}
