/*
 * Builds the Retrofit instance that NetworkModule.provideIamProtectedRetrofit returns, after
 * pulling a Context, a Moshi and an OkHttpClient from three providers. get() resolves the
 * providers and hands the values to the static proxy, which calls the module and refuses a null
 * result. The annotations record a Singleton scope and a Named qualifier. Nothing here caches, so
 * each get() reaches the module again.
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

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class RetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitFactory(
      NetworkModule module,
      Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are evaluated left to right, so the Context provider is asked first, then Moshi,
    // then OkHttpClient; an exception from any provider stops the module call.
    return proxyProvideIamProtectedRetrofit(
        module, contextProvider.get(), moshiProvider.get(), okHttpClientProvider.get());
  }

  public static RetrofitFactory create(
      NetworkModule module,
      Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitFactory(module, contextProvider, moshiProvider, okHttpClientProvider);
  }

  public static Retrofit proxyProvideIamProtectedRetrofit(
      NetworkModule instance, Context context, Moshi moshi, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideIamProtectedRetrofit(context, moshi, okHttpClient));
  }
}
