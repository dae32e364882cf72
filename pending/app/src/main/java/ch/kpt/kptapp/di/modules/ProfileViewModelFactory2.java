/*
 * Builds a ViewModel through ViewModelModule.providePraemienofferteDetailViewModel from an
 * OfferNavigationHelper, a QuoteApi, a PersonalDataHolder and a Base64Queue. The constructor only
 * stores the providers. get resolves them left to right and hands the values to the module, whose
 * result is null-checked. The empty ScopeMetadata marks the binding as unscoped, and nothing is
 * cached between get calls.
 */
package ch.kpt.kptapp.di.modules;

import androidx.lifecycle.ViewModel;
import app.cache.Base64Queue;
import ch.kpt.kptapp.data.PersonalDataHolder;
import api.QuoteApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import app.navigation.OfferNavigationHelper;
import javax.inject.Provider;
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProfileViewModelFactory2 implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<OfferNavigationHelper> profileRepository;

  private final Provider<QuoteApi> profileDataSource;

  private final Provider<PersonalDataHolder> messageStore;

  /**
   * Provider of the Base64Queue, the fourth and last module argument. It is the one dependency
   * this factory has beyond those of the StandardOfferte view-model factory.
   */
  private final Provider<Base64Queue> contactRepository;

  public ProfileViewModelFactory2(
      ViewModelModule module,
      Provider<OfferNavigationHelper> profileRepository,
      Provider<QuoteApi> profileDataSource,
      Provider<PersonalDataHolder> messageStore,
      Provider<Base64Queue> contactRepository) {
    this.module = module;
    this.profileRepository = profileRepository;
    this.profileDataSource = profileDataSource;
    this.messageStore = messageStore;
    this.contactRepository = contactRepository;
  }

  @Override
  public ViewModel get() {
    // For example, if the QuoteApi provider throws, PersonalDataHolder and Base64Queue are never
    // requested and no ViewModel is made.
    return provideProfileViewModel(module, profileRepository.get(), profileDataSource.get(), messageStore.get(), contactRepository.get());
  }

  public static ProfileViewModelFactory2 create(ViewModelModule module,
      Provider<OfferNavigationHelper> profileRepository, Provider<QuoteApi> profileDataSource,
      Provider<PersonalDataHolder> messageStore, Provider<Base64Queue> contactRepository) {
    return new ProfileViewModelFactory2(module, profileRepository, profileDataSource, messageStore, contactRepository);
  }

  public static ViewModel provideProfileViewModel(ViewModelModule module,
      OfferNavigationHelper profileRepository, QuoteApi profileDataSource,
      PersonalDataHolder messageStore, Base64Queue contactRepository) {
    // checkNotNullFromProvides raises a NullPointerException if the module returns null, so get
    // never yields null.
    return Preconditions.checkNotNullFromProvides(module.providePraemienofferteDetailViewModel(profileRepository, profileDataSource, messageStore, contactRepository));
  }
}
