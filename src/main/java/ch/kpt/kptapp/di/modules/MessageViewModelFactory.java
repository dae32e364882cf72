package ch.kpt.kptapp.di.modules;

import androidx.lifecycle.a1_2;
import api.QuoteApi;
import ch.kpt.kptapp.data.PersonalDataHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;
import dagger.internal.e_2;
import dagger.internal.r_2;
import inject.Provider;
import app.navigation.OfferNavigationHelper;

@e_2
@r_2
@ScopeMetadata
public final class MessageViewModelFactory implements Factory<a1_2> {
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
  public a1_2 get() {
    return provideMessageViewModel(module, profileRepository.get(), profileDataSource.get(), messageStore.get());
  }

  public static MessageViewModelFactory create(ViewModelModule module,
      Provider<OfferNavigationHelper> profileRepository, Provider<QuoteApi> profileDataSource,
      Provider<PersonalDataHolder> messageStore) {
    return new MessageViewModelFactory(module, profileRepository, profileDataSource, messageStore);
  }

  public static a1_2 provideMessageViewModel(ViewModelModule module,
      OfferNavigationHelper profileRepository, QuoteApi profileDataSource,
      PersonalDataHolder messageStore) {
    return Preconditions.f(module.provideStandardOfferteViewModel(profileRepository, profileDataSource, messageStore));
  }
}
