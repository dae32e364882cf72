package ch.kpt.kptapp.di.modules;

import android.content.Context;
import app.inject.Provider;
import com.squareup.picasso.w_2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.b0_2;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata(
    
    value = "javax.inject.Singleton"
)
public final class PicassoFactory implements Factory<w_2> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<b0_2> clientProvider;

  public PicassoFactory(NetworkModule module, Provider<Context> contextProvider,
      Provider<b0_2> clientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public w_2 get() {
    return providePicasso(module, contextProvider.get(), clientProvider.get());
  }

  public static PicassoFactory create(NetworkModule module, Provider<Context> contextProvider,
      Provider<b0_2> clientProvider) {
    return new PicassoFactory(module, contextProvider, clientProvider);
  }

  public static w_2 providePicasso(NetworkModule module, Context context, b0_2 client) {
    return Preconditions.f(module.providePicasso(context, client));
  }
}
