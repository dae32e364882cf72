package ch.kpt.kptapp.di.modules;

import androidx.lifecycle.a1_2;
import ch.kpt.kptapp.data.BenefitsRepository;
import ch.kpt.kptapp.data.InsuranceRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;
import dagger.internal.e_2;
import dagger.internal.r_2;
import inject.Provider;
import app.navigation.RootNavigator;

@e_2
@r_2
@ScopeMetadata
public final class AccountViewModelFactory implements Factory<a1_2> {
  private final ViewModelModule module;

  private final Provider<BenefitsRepository> accountRepository;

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
  public a1_2 get() {
    return provideAccountViewModel(module, accountRepository.get(), authService.get(), localStore.get());
  }

  public static AccountViewModelFactory create(ViewModelModule module,
      Provider<BenefitsRepository> accountRepository, Provider<RootNavigator> authService,
      Provider<InsuranceRepository> localStore) {
    return new AccountViewModelFactory(module, accountRepository, authService, localStore);
  }

  public static a1_2 provideAccountViewModel(ViewModelModule module,
      BenefitsRepository accountRepository, RootNavigator authService, InsuranceRepository localStore) {
    return Preconditions.f(module.provideBenefitDetailsViewModel(accountRepository, authService, localStore));
  }
}
