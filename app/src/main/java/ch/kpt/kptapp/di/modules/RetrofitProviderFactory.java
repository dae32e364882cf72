/*
 * Builds the Retrofit for a @Named, Singleton-scoped binding. It resolves a Context, a Moshi and
 * an OkHttpClient and passes them to NetworkModule.provideIamPublicRetrofit. get() resolves the
 * three providers itself, while the static provideRetrofit accepts ready values. Both paths pass
 * through the same null check.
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
public final class RetrofitProviderFactory
    implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<OkHttpClient> clientProvider;

  public RetrofitProviderFactory(NetworkModule module, Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
    this.clientProvider = clientProvider;
  }

  public static RetrofitProviderFactory create(NetworkModule module,
      Provider<Context> contextProvider, Provider<Moshi> moshiProvider,
      Provider<OkHttpClient> clientProvider) {
    return new RetrofitProviderFactory(module, contextProvider, moshiProvider, clientProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule module, Context context,
      Moshi moshi, OkHttpClient client) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
    // missing Retrofit shows up when it is injected rather than later.
    return Preconditions.checkNotNullFromProvides(module.provideIamPublicRetrofit(context, moshi, client));
  }

  @Override
  public Retrofit get() {
    // Arguments are evaluated left to right, so the Context is resolved first, then the Moshi,
    // then the OkHttpClient. Each call reaches every provider and the module again.
    return provideRetrofit(module, contextProvider.get(), moshiProvider.get(), clientProvider.get());
  }
}
