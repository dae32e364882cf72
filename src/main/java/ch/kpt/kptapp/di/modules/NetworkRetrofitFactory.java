package ch.kpt.kptapp.di.modules;

import android.content.Context;
import com.squareup.moshi.v_2;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import inject.Provider;
import okhttp3.b0_2;
import retrofit2.u_2;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkRetrofitFactory implements Factory<u_2> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<v_2> moshiProvider;

  private final Provider<b0_2> okHttpProvider;

  public NetworkRetrofitFactory(NetworkModule module, Provider<Context> contextProvider,
      Provider<v_2> moshiProvider, Provider<b0_2> okHttpProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
    this.okHttpProvider = okHttpProvider;
  }

  @Override
  public u_2 get() {
    return provideRetrofit(module, contextProvider.get(), moshiProvider.get(), okHttpProvider.get());
  }

  public static NetworkRetrofitFactory create(NetworkModule module,
      Provider<Context> contextProvider, Provider<v_2> moshiProvider,
      Provider<b0_2> okHttpProvider) {
    return new NetworkRetrofitFactory(module, contextProvider, moshiProvider, okHttpProvider);
  }

  public static u_2 provideRetrofit(NetworkModule instance, Context context,
      v_2 moshi, b0_2 okHttp) {
    return Preconditions.f(instance.provideAisPublicRetrofit(context, moshi, okHttp));
  }
}
