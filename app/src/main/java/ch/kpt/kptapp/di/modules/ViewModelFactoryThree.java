/*
 * Creates a ViewModel through ViewModelModule.provideDocumentScanStartViewModel from an
 * AppPreferences and a Base64Queue taken from their providers. The constructor and create only
 * keep the module and the two providers; both are resolved on each get(), AppPreferences first,
 * and the module method runs again every time.
 */
package ch.kpt.kptapp.di.modules;

import androidx.lifecycle.ViewModel;
import app.cache.Base64Queue;
import ch.kpt.kptapp.data.AppPreferences;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModelFactoryThree implements Factory<ViewModel> {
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
  public ViewModel get() {
    return provideViewModel(module, firstProvider.get(), secondProvider.get());
  }

  public static ViewModelFactoryThree create(ViewModelModule module,
      Provider<AppPreferences> firstProvider, Provider<Base64Queue> secondProvider) {
    return new ViewModelFactoryThree(module, firstProvider, secondProvider);
  }

  /**
   * In this method firstProvider and secondProvider are the resolved AppPreferences and
   * Base64Queue instances, not providers, passed straight to the module in that order.
   */
  public static ViewModel provideViewModel(ViewModelModule instance,
      AppPreferences firstProvider, Base64Queue secondProvider) {
    // A null from the module method throws NullPointerException here rather than reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentScanStartViewModel(firstProvider, secondProvider));
  }
}
