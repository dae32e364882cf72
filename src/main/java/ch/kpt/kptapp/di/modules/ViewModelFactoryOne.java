package ch.kpt.kptapp.di.modules;

import androidx.lifecycle.a1_2;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import inject.Provider;
import app.navigation.IllnessDocumentNavigator;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModelFactoryOne implements Factory<a1_2> {
  private final ViewModelModule module;

  private final Provider<IllnessDocumentNavigator> provider;

  public ViewModelFactoryOne(ViewModelModule module,
      Provider<IllnessDocumentNavigator> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public a1_2 get() {
    return provideViewModel(module, provider.get());
  }

  public static ViewModelFactoryOne create(ViewModelModule module,
      Provider<IllnessDocumentNavigator> provider) {
    return new ViewModelFactoryOne(module, provider);
  }

  public static a1_2 provideViewModel(ViewModelModule instance,
      IllnessDocumentNavigator illnessDocumentNavigator) {
    return Preconditions.f(instance.provideDocumentScanViewModel(illnessDocumentNavigator));
  }
}
