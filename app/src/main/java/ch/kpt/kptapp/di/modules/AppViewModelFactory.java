/*
 * Supplies a ViewModel by resolving a ProfileNavigator, InsuranceRepository, CoverageRepository
 * and DocumentRepository from their providers and passing them to
 * ViewModelModule.provideProfileDetailViewModel. The constructor and create only store the module
 * and the four providers, so nothing is resolved until get() runs. Each get() pulls fresh values
 * and calls the module method again, keeping no instance. The static provideViewModel takes ready
 * instances for callers that already hold them.
 */
package ch.kpt.kptapp.di.modules;

import androidx.lifecycle.ViewModel;
import ch.kpt.kptapp.data.CoverageRepository;
import ch.kpt.kptapp.data.DocumentRepository;
import ch.kpt.kptapp.data.InsuranceRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import app.navigation.ProfileNavigator;

/**
 * Empty scope metadata marks this binding as unscoped, and empty qualifier metadata means no
 * qualifier annotation applies to it.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<ProfileNavigator> sessionProvider;

  private final Provider<InsuranceRepository> userProvider;

  private final Provider<CoverageRepository> dataProvider;

  private final Provider<DocumentRepository> pinProvider;

  public AppViewModelFactory(ViewModelModule module,
      Provider<ProfileNavigator> sessionProvider, Provider<InsuranceRepository> userProvider,
      Provider<CoverageRepository> dataProvider, Provider<DocumentRepository> pinProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.userProvider = userProvider;
    this.dataProvider = dataProvider;
    this.pinProvider = pinProvider;
  }

  @Override
  public ViewModel get() {
    // Java evaluates these arguments left to right, so the providers are asked in field order; if
    // one throws, the later providers are never called and the module method never runs.
    return provideViewModel(module, sessionProvider.get(), userProvider.get(), dataProvider.get(), pinProvider.get());
  }

  public static AppViewModelFactory create(ViewModelModule module,
      Provider<ProfileNavigator> sessionProvider, Provider<InsuranceRepository> userProvider,
      Provider<CoverageRepository> dataProvider, Provider<DocumentRepository> pinProvider) {
    return new AppViewModelFactory(module, sessionProvider, userProvider, dataProvider, pinProvider);
  }

  public static ViewModel provideViewModel(ViewModelModule instance,
      ProfileNavigator session, InsuranceRepository user, CoverageRepository data,
      DocumentRepository pin) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfileDetailViewModel(session, user, data, pin));
  }
}
