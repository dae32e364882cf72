/*
 * Supplies a ViewModel by passing the IllnessDocumentNavigator from its provider to
 * ViewModelModule.provideDocumentScanViewModel. The navigator is fetched only when get() runs,
 * never at construction, and each call invokes the module method again.
 */
package ch.kpt.kptapp.di.modules;

import androidx.lifecycle.ViewModel;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import app.navigation.IllnessDocumentNavigator;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModelFactoryOne implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<IllnessDocumentNavigator> provider;

  public ViewModelFactoryOne(ViewModelModule module,
      Provider<IllnessDocumentNavigator> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ViewModel get() {
    // The navigator is resolved before the module method is called; if the provider throws, no
    // ViewModel is built.
    return provideViewModel(module, provider.get());
  }

  public static ViewModelFactoryOne create(ViewModelModule module,
      Provider<IllnessDocumentNavigator> provider) {
    return new ViewModelFactoryOne(module, provider);
  }

  public static ViewModel provideViewModel(ViewModelModule instance,
      IllnessDocumentNavigator illnessDocumentNavigator) {
    // A null ViewModel from the module becomes a NullPointerException, so callers always receive a
    // value.
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentScanViewModel(illnessDocumentNavigator));
  }
}
