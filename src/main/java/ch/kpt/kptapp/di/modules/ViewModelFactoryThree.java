package ch.kpt.kptapp.di.modules;

import androidx.lifecycle.a1_2;
import app.cache.Base64Queue;
import ch.kpt.kptapp.data.AppPreferences;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModelFactoryThree implements Factory<a1_2> {
  private final ViewModelModule module;

  private final Provider<AppPreferences> firstProvider;

  private final Provider<Base64Queue> secondProvider;

  public ViewModelFactoryThree(ViewModelModule module,
      Provider<AppPreferences> firstProvider, Provider<Base64Queue> secondProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public a1_2 get() {
    return provideViewModel(module, firstProvider.get(), secondProvider.get());
  }

  public static ViewModelFactoryThree create(ViewModelModule module,
      Provider<AppPreferences> firstProvider, Provider<Base64Queue> secondProvider) {
    return new ViewModelFactoryThree(module, firstProvider, secondProvider);
  }

  public static a1_2 provideViewModel(ViewModelModule instance,
      AppPreferences firstProvider, Base64Queue secondProvider) {
    return Preconditions.f(instance.provideDocumentScanStartViewModel(firstProvider, secondProvider));
  }
}
