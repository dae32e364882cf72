/*
 * Supplies Moshi from NetworkModule.provideMoshi, which takes no inputs. The PageHeaderParser and
 * OkHttpClient factories here receive Moshi through a provider.
 */
package ch.kpt.kptapp.di.modules;

import com.squareup.moshi.Moshi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class MoshiFactory implements Factory<Moshi> {
  private final NetworkModule module;

  public MoshiFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return provideMoshi(module);
  }

  public static MoshiFactory create(NetworkModule module) {
    return new MoshiFactory(module);
  }

  public static Moshi provideMoshi(NetworkModule module) {
    // The null check makes a null Moshi fail here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideMoshi());
  }
}
