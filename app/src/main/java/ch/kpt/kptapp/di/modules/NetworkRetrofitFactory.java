/*
 * Produces the Retrofit that NetworkModule.provideAisPublicRetrofit builds from a Context, a Moshi
 * and an OkHttpClient. Each of the three is pulled from its provider only when get() runs. The
 * constructor and create just store the module and providers. The static provideRetrofit turns a
 * null result from the module into a NullPointerException, so a broken module method fails at
 * injection time rather than at the first request.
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
/**
 * The singleton scope is recorded only as metadata here; get() keeps no cached Retrofit and calls
 * the module method on every invocation.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<OkHttpClient> okHttpProvider;

  public NetworkRetrofitFactory(NetworkModule module, Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider, Provider<OkHttpClient> okHttpProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
    this.okHttpProvider = okHttpProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, contextProvider.get(), moshiProvider.get(), okHttpProvider.get());
  }

  public static NetworkRetrofitFactory create(NetworkModule module,
      Provider<Context> contextProvider, Provider<Moshi> moshiProvider,
      Provider<OkHttpClient> okHttpProvider) {
    return new NetworkRetrofitFactory(module, contextProvider, moshiProvider, okHttpProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule instance, Context context,
      Moshi moshi, OkHttpClient okHttp) {
    return Preconditions.checkNotNullFromProvides(instance.provideAisPublicRetrofit(context, moshi, okHttp));
  }
}
