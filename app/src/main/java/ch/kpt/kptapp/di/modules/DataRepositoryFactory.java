/*
 * Builds the TravelInsuranceRepo from two API clients, TravelInsuranceApi and
 * HolidayTravelInsuranceContractApi, by passing them in that order to
 * DataModule.provideTravelInsuranceRepository$app. Both clients come from Providers that are read
 * inside get(), and the result is null-checked before it is returned. The binding is marked
 * Singleton-scoped.
 */
package ch.kpt.kptapp.di.modules;

import api.HolidayTravelInsuranceContractApi;
import api.TravelInsuranceApi;

import ch.kpt.kptapp.data.TravelInsuranceRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata(value = "javax.inject.Singleton")
public final class DataRepositoryFactory implements Factory<TravelInsuranceRepo> {
  private final DataModule module;

  private final Provider<TravelInsuranceApi> travelInsuranceApi;

  private final Provider<HolidayTravelInsuranceContractApi> holidayTravelInsuranceContractApi;

  public DataRepositoryFactory(DataModule module,
      Provider<TravelInsuranceApi> travelInsuranceApi,
      Provider<HolidayTravelInsuranceContractApi> holidayTravelInsuranceContractApi) {
    this.module = module;
    this.travelInsuranceApi = travelInsuranceApi;
    this.holidayTravelInsuranceContractApi = holidayTravelInsuranceContractApi;
  }

  public static DataRepositoryFactory create(DataModule module,
      Provider<TravelInsuranceApi> travelInsuranceApi,
      Provider<HolidayTravelInsuranceContractApi> holidayTravelInsuranceContractApi) {
    return new DataRepositoryFactory(module, travelInsuranceApi, holidayTravelInsuranceContractApi);
  }

  /**
   * This static path serves callers that already hold both APIs; a null from the module becomes a
   * NullPointerException here.
   */
  public static TravelInsuranceRepo provideDataRepository(DataModule instance,
      TravelInsuranceApi travelInsuranceApi, HolidayTravelInsuranceContractApi holidayTravelInsuranceContractApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideTravelInsuranceRepository$app(travelInsuranceApi, holidayTravelInsuranceContractApi));
  }

  /**
   * Both providers are queried on every call in declaration order, travel API first and holiday
   * contract API second, before the module builds a new repository.
   */
  @Override
  public TravelInsuranceRepo get() {
    return provideDataRepository(module, travelInsuranceApi.get(), holidayTravelInsuranceContractApi.get());
  }
}
