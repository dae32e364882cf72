/*
 * Produces a ViewModel via ViewModelModule.provideBenefitDetailsViewModel using a
 * BenefitsRepository, a RootNavigator and an InsuranceRepository. Each comes from its provider
 * inside get, in that order. The binding carries no scope and the class caches nothing, so every
 * get call reaches the module again.
 */
package ch.kpt.kptapp.di.modules;

import androidx.lifecycle.ViewModel;
import ch.kpt.kptapp.data.BenefitsRepository;
import ch.kpt.kptapp.data.InsuranceRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import app.navigation.RootNavigator;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AccountViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<BenefitsRepository> accountRepository;

  /**
   * Holds the RootNavigator provider, whose value fills the second parameter of the module method.
   */
  private final Provider<RootNavigator> authService;

  private final Provider<InsuranceRepository> localStore;

  public AccountViewModelFactory(
      ViewModelModule module,
      Provider<BenefitsRepository> accountRepository,
      Provider<RootNavigator> authService,
      Provider<InsuranceRepository> localStore) {
    this.module = module;
    this.accountRepository = accountRepository;
    this.authService = authService;
    this.localStore = localStore;
  }

  @Override
  public ViewModel get() {
    // Worked order: BenefitsRepository resolves first, then RootNavigator, then
    // InsuranceRepository. A throw from the second skips the third.
    return provideAccountViewModel(module, accountRepository.get(), authService.get(), localStore.get());
  }

  public static AccountViewModelFactory create(ViewModelModule module,
      Provider<BenefitsRepository> accountRepository, Provider<RootNavigator> authService,
      Provider<InsuranceRepository> localStore) {
    return new AccountViewModelFactory(module, accountRepository, authService, localStore);
  }

  public static ViewModel provideAccountViewModel(ViewModelModule module,
      BenefitsRepository accountRepository, RootNavigator authService, InsuranceRepository localStore) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException here, so
    // callers of get never receive null.
    return Preconditions.checkNotNullFromProvides(module.provideBenefitDetailsViewModel(accountRepository, authService, localStore));
  }
}
