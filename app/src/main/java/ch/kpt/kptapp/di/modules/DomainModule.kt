/*
 * Builds the login and travel insurance use-case objects from their repositories. Each one is a
 * single instance shared within the component that includes this module.
 */
package ch.kpt.kptapp.di.modules

import android.content.SharedPreferences
import app.cache.Base64Queue
import app.travelinsurance.TravelInsuranceUseCase
import ch.kpt.kptapp.data.BenefitsRepository
import ch.kpt.kptapp.data.CoverageRepository
import ch.kpt.kptapp.data.DocumentRepository
import ch.kpt.kptapp.data.FileRepository
import ch.kpt.kptapp.data.InsuranceRepository
import ch.kpt.kptapp.data.LoginRepositoryImpl
import ch.kpt.kptapp.data.MessageRepository
import ch.kpt.kptapp.data.TravelInsuranceRepo
import ch.kpt.kptapp.features.login.domain.LoginInteractor
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class DomainModule {
  @Singleton
  @Provides
  internal fun provideLoginUseCase(
    benefitsRepository: BenefitsRepository,
    coverageRepository: CoverageRepository,
    documentRepository: DocumentRepository,
    fileRepository: FileRepository,
    loginRepository: LoginRepositoryImpl,
    messageRepository: MessageRepository,
    userRepository: InsuranceRepository,
    pictureScanCache: Base64Queue,
    sharedPreferences: SharedPreferences
  ): LoginInteractor {
    // Arguments are passed to LoginInteractor by position, so their order must match its
    // constructor. The order of the parameters above does not matter, because Dagger supplies them
    // by type.
    return LoginInteractor(
      benefitsRepository,
      coverageRepository,
      documentRepository,
      fileRepository,
      loginRepository,
      messageRepository,
      userRepository,
      pictureScanCache,
      sharedPreferences
    )
  }

  /**
   * The order of the two annotations does not matter. This use case is scoped in the same way as
   * LoginInteractor.
   */
  @Provides
  @Singleton
  fun provideTravelInsuranceUseCase(
    travelInsuranceRepository: TravelInsuranceRepo,
    userRepository: InsuranceRepository
  ): TravelInsuranceUseCase {
    return TravelInsuranceUseCase(travelInsuranceRepository, userRepository)
  }
}
