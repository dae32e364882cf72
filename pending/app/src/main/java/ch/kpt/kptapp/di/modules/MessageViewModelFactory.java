/*
 * Builds a ViewModel with ViewModelModule.provideStandardOfferteViewModel from an
 * OfferNavigationHelper, a QuoteApi and a PersonalDataHolder. These are the same three
 * dependencies, in the same order, as the first three used for
 * providePraemienofferteDetailViewModel, which adds a Base64Queue. The providers are resolved only
 * inside get, and the unscoped binding keeps no instance between calls.
 */
package ch.kpt.kptapp.di.modules;

import androidx.lifecycle.ViewModel;
import api.QuoteApi;
import ch.kpt.kptapp.data.PersonalDataHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import app.navigation.OfferNavigationHelper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MessageViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<OfferNavigationHelper> profileRepository;

  private final Provider<QuoteApi> profileDataSource;

  private final Provider<PersonalDataHolder> messageStore;

  public MessageViewModelFactory(
      ViewModelModule module,
      Provider<OfferNavigationHelper> profileRepository,
      Provider<QuoteApi> profileDataSource,
      Provider<PersonalDataHolder> messageStore) {
    this.module = module;
    this.profileRepository = profileRepository;
    this.profileDataSource = profileDataSource;
    this.messageStore = messageStore;
  }

  @Override
  public ViewModel get() {
    // The providers resolve left to right: OfferNavigationHelper, QuoteApi, PersonalDataHolder. If
    // QuoteApi's provider throws, PersonalDataHolder is never requested.
    return provideMessageViewModel(module, profileRepository.get(), profileDataSource.get(), messageStore.get());
  }

  public static MessageViewModelFactory create(ViewModelModule module,
      Provider<OfferNavigationHelper> profileRepository, Provider<QuoteApi> profileDataSource,
      Provider<PersonalDataHolder> messageStore) {
    return new MessageViewModelFactory(module, profileRepository, profileDataSource, messageStore);
  }

  /**
   * The static form accepts already resolved values, so a caller can use the module without
   * creating a factory.
   */
  public static ViewModel provideMessageViewModel(ViewModelModule module,
      OfferNavigationHelper profileRepository, QuoteApi profileDataSource,
      PersonalDataHolder messageStore) {
    // A null view model from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideStandardOfferteViewModel(profileRepository, profileDataSource, messageStore));
  }
}
