package ch.kpt.kptapp.di.modules;

import com.squareup.moshi.v_2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;
import dagger.internal.e_2;
import dagger.internal.r_2;

@e_2
@r_2
@ScopeMetadata("javax.inject.Singleton")
public final class MoshiFactory implements Factory<v_2> {
  private final NetworkModule module;

  public MoshiFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public v_2 get() {
    return provideMoshi(module);
  }

  public static MoshiFactory create(NetworkModule module) {
    return new MoshiFactory(module);
  }

  public static v_2 provideMoshi(NetworkModule module) {
    return Preconditions.f(module.provideMoshi());
  }
}
