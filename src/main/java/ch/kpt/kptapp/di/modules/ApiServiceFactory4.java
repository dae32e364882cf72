package ch.kpt.kptapp.di.modules;

import com.squareup.moshi.v_2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;
import dagger.internal.e_2;
import dagger.internal.r_2;
import inject.Provider;
import parsing.PageHeaderParser;

@e_2
@r_2
@ScopeMetadata("javax.inject.Singleton")
public final class ApiServiceFactory4 implements Factory<PageHeaderParser> {
  private final NetworkModule module;

  private final Provider<v_2> moshi;

  public ApiServiceFactory4(NetworkModule module, Provider<v_2> moshi) {
    this.module = module;
    this.moshi = moshi;
  }

  @Override
  public PageHeaderParser get() {
    return provideApiService(module, moshi.get());
  }

  public static ApiServiceFactory4 create(NetworkModule module, Provider<v_2> moshi) {
    return new ApiServiceFactory4(module, moshi);
  }

  public static PageHeaderParser provideApiService(NetworkModule module, v_2 moshi) {
    return Preconditions.f(module.providePageAdapter(moshi));
  }
}
