/*
 * Yields a Retrofit built by NetworkModule.provideAisProtectedRetrofit from a Context, a Moshi and
 * an OkHttpClient, each taken from its own provider. Dependency resolution happens in get(), and
 * the construction plus a null check happen in the static proxy, which callers can also use
 * directly.
 */
package ch.kpt.kptapp.di.modules;

import android.content.Context;
import com.squareup.moshi.Moshi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
public final class SecondaryRetrofitFactory implements Factory<Retrofit> {
  /**
   * Module that owns the provideAisProtectedRetrofit method, held for this factory's lifetime.
   */
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<OkHttpClient> okHttpProvider;

  public SecondaryRetrofitFactory(NetworkModule module, Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider, Provider<OkHttpClient> okHttpProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
    this.okHttpProvider = okHttpProvider;
  }

  public static SecondaryRetrofitFactory create(NetworkModule module,
      Provider<Context> contextProvider, Provider<Moshi> moshiProvider,
      Provider<OkHttpClient> okHttpProvider) {
    return new SecondaryRetrofitFactory(module, contextProvider, moshiProvider, okHttpProvider);
  }

  /**
   * Any caller with the three dependencies in hand can build the Retrofit through this method
   * without creating a factory.
   */
  public static Retrofit proxyProvideRetrofit(NetworkModule instance, Context context,
      Moshi moshi, OkHttpClient okHttp) {
    // checkNotNullFromProvides throws when the module yields null, so injection fails early
    // instead of handing out a null Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.provideAisProtectedRetrofit(context, moshi, okHttp));
  }

  @Override
  public Retrofit get() {
    // Every call fetches fresh values from all three providers and rebuilds through the module,
    // because this factory stores no result.
    return proxyProvideRetrofit(module, contextProvider.get(), moshiProvider.get(), okHttpProvider.get());
  }
}
